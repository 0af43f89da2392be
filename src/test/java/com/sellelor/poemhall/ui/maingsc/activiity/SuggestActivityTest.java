/*
 * Drives the feedback flow. An account registered on the backend is set on App, and the personal
 * tab's feedback row opens SuggestActivity. The submit button's enabled state follows the typed
 * text, and a submit ends with the activity finishing and the backend holding the text.
 */
package com.sellelor.poemhall.ui.maingsc.activiity;

import android.content.Intent;
import android.widget.EditText;

import com.sellelor.poemhall.App;
import com.sellelor.poemhall.AppTestRunner;
import com.sellelor.poemhall.AppTestSupport;
import com.sellelor.poemhall.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppTestRunner.class)
public class SuggestActivityTest {

    /** Job 14: from the personal tab, a text of 5+ characters is sent with suggest/sendSuggest and the server keeps it. */
    @Test
    public void feedbackOfFiveCharactersIsSent() {
        // register returns the account it created; setting it on App makes the personal tab act as
        // signed in.
        App.getInstance().setAccount(LoginActivityTest.register("13800004001", "secret1", "诗友4001"));
        TabMainActivity main = Robolectric.buildActivity(TabMainActivity.class).setup().get();
        LoginActivityTest.personalTab(main).getView().findViewById(R.id.layoutFeedback).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(SuggestActivity.class.getName(), next.getComponent().getClassName());
        SuggestActivity suggest = Robolectric.buildActivity(SuggestActivity.class, next).setup().get();

        EditText edit = suggest.findViewById(R.id.editSuggest);
        // This text reaches five characters only by counting its blanks, and the button stays
        // disabled, so blanks do not count toward the minimum.
        edit.setText("好 用  ");
        assertFalse(suggest.findViewById(R.id.btnSubmit).isEnabled());
        // Eight characters, all non-blank, which is enough to enable submit.
        edit.setText("诗词很好看，谢谢");
        assertTrue(suggest.findViewById(R.id.btnSubmit).isEnabled());
        suggest.findViewById(R.id.btnSubmit).performClick();

        assertTrue(AppTestSupport.idleUntil(suggest::isFinishing));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // suggestionContents reads what the backend received, proving the text reached the server
        // and not only the toast.
        assertTrue(AppTestRunner.backend().suggestionContents().contains("诗词很好看，谢谢"));
    }
}
