/*
 * Feeds raw poem text through the static PoemPresenter.formatPoem and checks the rebroken content
 * and the isStruct flag of its format. The cases are regular verse, irregular verse, long prose, a
 * stray trailing bracket and unpunctuated text.
 */
package com.sellelor.poemhall.presenter;

import com.sellelor.poemhall.AppTestRunner;
import com.sellelor.poemhall.been.GscPoem;

import org.junit.Test;
import org.junit.runner.RunWith;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(AppTestRunner.class)
public class PoemPresenterTest {

    /**
     * Only the content is set on the GscPoem, so every case below depends on the text alone.
     */
    private static GscPoem format(String content) {
        GscPoem poem = new GscPoem();
        poem.setContent(content);
        return PoemPresenter.formatPoem(poem);
    }

    /** The poem detail's layout rules: regular verse breaks by sentence, irregular also by comma, prose and unpunctuated text stay as given. */
    @Test
    public void formatPoemBreaksLinesByTheShapeOfTheText() {
        GscPoem regular = format("床前明月光，\n疑是地上霜。(注一)举头 望明月，低头思故乡。");
        // The input newline, the bracketed note and the inner space are all removed, and each pair
        // of clauses ends with a newline, the last one included.
        assertEquals("床前明月光，疑是地上霜。\n举头望明月，低头思故乡。\n", regular.getContent());
        assertTrue(regular.getFormat().isStruct());

        assertEquals("江南好，\n风景旧曾谙。\n能不忆江南？\n", format("江南好，风景旧曾谙。能不忆江南？").getContent());

        StringBuilder prose = new StringBuilder();
        // Seven 16-character sentences plus "好。" make 114 characters, and the test expects text of
        // this length to come back unchanged.
        for (int i = 0; i < 7; i++) prose.append("春风又绿江南岸，明月何时照我还。");
        prose.append("好。");
        GscPoem longText = format(prose.toString());
        assertEquals(prose.toString(), longText.getContent());
        assertFalse(longText.getFormat().isStruct());

        // A stray "(" after the last ")" stays in the text; the bracketed note before it goes.
        assertEquals("床前明月光，疑是地上霜。\n举头望明月，低头思故乡。\n(", format("床前明月光，疑是地上霜。(注一)举头望明月，低头思故乡。(").getContent());

        // With no punctuation there is nothing to break on, so the text stays as given and
        // isStruct is false.
        GscPoem bare = format("春眠不觉晓");
        assertEquals("春眠不觉晓", bare.getContent());
        assertFalse(bare.getFormat().isStruct());
    }
}
