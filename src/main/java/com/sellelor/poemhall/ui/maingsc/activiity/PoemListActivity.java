/*
 * Lists one author's works. The author from the intent under "author" names the title bar and is
 * handed to a TabPoemListFragment placed in the list container.
 */
package com.sellelor.poemhall.ui.maingsc.activiity;

import com.sellelor.poemhall.R;
import com.sellelor.poemhall.base.AppBaseActivity;
import com.sellelor.poemhall.been.GscAuthor;
import com.sellelor.poemhall.databinding.ActivityPoemListBinding;
import com.sellelor.poemhall.ui.maingsc.fragment.TabPoemListFragment;

public class PoemListActivity extends AppBaseActivity<ActivityPoemListBinding> {
    private GscAuthor author;

    @Override
    public void initView() {
        author = (GscAuthor) getIntent().getSerializableExtra("author");
        getTitleBar().setTitle(author.getName() + "作品");
        switchFragment(R.id.poem_list_container, new TabPoemListFragment(author), false);
    }

    @Override
    public void setTitle(int count) {
        // Adds a count to the title; for example a count of 12 gives the author name followed by
        // 作品（12）.
        getTitleBar().setTitle(author.getName() + "作品（" + count + "）");
    }
    @Override
    public void initData() {

    }
}
