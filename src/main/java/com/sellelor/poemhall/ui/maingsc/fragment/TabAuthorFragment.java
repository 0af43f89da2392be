/*
 * Pairs two lists of poets: the left list has one entry per dynasty, and the right list shows that
 * dynasty's authors three to a row. AuthorRepository loads the data whenever the fragment resumes
 * with either list empty, then calls showAuthors. showAuthors fills both adapters and rebuilds the
 * two position maps. Scrolling the right list moves the left selection through
 * secondToMainPosition. selectCategory moves the other way through mainToSecondPosition and raises
 * isScorll, so the scroll it causes does not feed back into the left list.
 */
package com.sellelor.poemhall.ui.maingsc.fragment;

import android.view.View;
import android.widget.AbsListView;

import com.sellelor.poemhall.base.AppBaseFragment;
import com.sellelor.poemhall.been.AuthorSort;
import com.sellelor.poemhall.databinding.FragmentTabmainAuthorBinding;
import com.sellelor.poemhall.presenter.AuthorRepository;
import com.sellelor.poemhall.ui.maingsc.adapter.AuthorListAdapter;
import com.sellelor.poemhall.ui.maingsc.adapter.AuthorListAdapter.AuthorGroup;
import com.sellelor.poemhall.ui.maingsc.adapter.DynastyAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TabAuthorFragment extends AppBaseFragment<FragmentTabmainAuthorBinding> implements View.OnClickListener, AbsListView.OnScrollListener, AuthorRepository.AuthorView {

    /**
     * Left column; holds one item per AuthorSort and tracks which dynasty is selected.
     */
    private DynastyAdapter mainCategoryAdapter;
    private AuthorListAdapter secondCategoryAdapter;
    private AuthorRepository authorPresenter;
    public TabAuthorFragment() {
    }

    @Override
    public void initView() {
        binding.textSearch.setOnClickListener(this);
        // Both adapters start with null data; their content arrives only through showAuthors.
        mainCategoryAdapter = new DynastyAdapter(this, binding.lvMainCategory, null);
        secondCategoryAdapter = new AuthorListAdapter(this, binding.lvSecondCategory, null);

        binding.lvMainCategory.setAdapter(mainCategoryAdapter);
        binding.lvSecondCategory.setAdapter(secondCategoryAdapter);
        // 联动
        binding.lvSecondCategory.setOnScrollListener(this);

        // The repository reports back to this fragment through the AuthorView callbacks.
        authorPresenter = new AuthorRepository(activity);
        authorPresenter.setCallback(this);


    }
    @Override
    public void initData() {



    }

    @Override
    public void onClick(View view) {
        view.getId();
    }

    @Override
    public void showAuthors(List<AuthorSort> authors) {
        if (authors != null) {
            if (authors.size() > 0) {
                // The first dynasty starts selected, which matches a right list that begins at its
                // top.
                authors.get(0).setSelect(true);
            }
            mainCategoryAdapter.updateItems(authors);

            // Rows of three authors; this call also rebuilds both position maps before the right
            // adapter gets the rows. A null result is passed on to updateItems as is.
            List<AuthorGroup> rows = buildRows(authors, 3);

            secondCategoryAdapter.updateItems(rows);
        }
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
    @Override
    public void onResume() {
        super.onResume();
        // Loads only when a list is empty, so coming back to the tab does not reload data already
        // shown.
        if (mainCategoryAdapter.getCount() == 0|| secondCategoryAdapter.getCount()==0) {
            authorPresenter.loadAuthors();
        }
    }
    /**
     * Left dynasty index mapped to the right-list index of that dynasty's first row.
     */
    private Map<Integer,Integer> mainToSecondPosition=new HashMap<>();
    /**
     * Reverse of mainToSecondPosition; only a dynasty's first row has an entry, and later rows map
     * to nothing.
     */
    private HashMap<Integer, Integer> secondToMainPosition = new HashMap<Integer, Integer>();

    /**
     * 将各朝代的作者按每行rowNum个归组，并记录左右两列位置的对应关系
     */
    public List<AuthorGroup> buildRows(List<AuthorSort> dynastySorts, int rowNum) {
        if (dynastySorts == null) {
            return null;
        }
        // Cleared first so indices from an earlier list cannot survive into this one.
        mainToSecondPosition.clear();
        secondToMainPosition.clear();
        int rowCount = 0;
        List<AuthorGroup> rowResult = new ArrayList<AuthorGroup>();
        AuthorGroup rowItem = null;
        List rowAuthors = null;
        for (int i = 0, length = dynastySorts.size(); i < length; i++) {
            AuthorSort dynastySort = dynastySorts.get(i);
            List authors = dynastySort.getAuthors();
            String dynasty = dynastySort.getDynasty();

            // One dynasty without an author list makes the whole result null, even after earlier
            // dynasties were grouped.
            if (authors == null) {
                return null;
            }
            int childSize = authors.size();
            for (int j = 0; j < childSize; j++) {
                // With rowNum 3, a dynasty of 7 authors gives colIndex 0,1,2,0,1,2,0, which yields
                // rows [a0,a1,a2], [a3,a4,a5] and [a6], so rowCount rises three times.
                int colIndex = j % rowNum;
                if (colIndex == 0) {
                    rowCount++;
                    rowItem = new AuthorGroup();
                    rowAuthors = new ArrayList<>();
                }
                // Only a dynasty's first row carries its name; later rows get null, so the name
                // appears once per dynasty.
                if (j < rowNum) {
                    rowItem.setName(dynasty);
                } else {
                    rowItem.setName(null);
                }

                // True only at j = 0; rowCount - 1 is the zero-based index of the row just
                // started. With dynasties of 7 and 2 authors, left 0 maps to row 0 and left 1 to
                // row 3.
                if (colIndex == 0 && j < rowNum) {
                    mainToSecondPosition.put(i, rowCount - 1);
                    secondToMainPosition.put(rowCount - 1, i);
                }
                rowAuthors.add(authors.get(j));

                // A row is added when it fills or when the dynasty's authors run out, so a short
                // last row is kept. A dynasty with no authors adds no row and no map entry.
                if (j == childSize - 1 || (colIndex == rowNum - 1)) {
                    rowItem.setAuthors(rowAuthors);
                    rowResult.add(rowItem);
                }
            }
        }

        return rowResult;
    }
    @Override
    public void onError(String errorType, String errorMessage) {

    }
    /**
     * Raised by selectCategory so that the onScroll triggered by its own setSelection skips
     * syncing the left list; every onScroll lowers it again.
     */
    private boolean isScorll = false;

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if(!isScorll){
            // The left selection can change only when a dynasty's first row reaches the top, since
            // only those rows are mapped.
            syncMainCategory(firstVisibleItem);
        }
        isScorll = false;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }
    /**
     * 同步左边的分类选中
     *
     * @param firstVisibleItem
     */
    public void syncMainCategory(int firstVisibleItem) {
        Integer mainCategoryPosition =secondToMainPosition.get(firstVisibleItem);
        // A null lookup means the top row is not a dynasty's first row, so nothing changes;
        // otherwise the left list updates only if its selection differs.
        if(mainCategoryPosition!=null? mainCategoryAdapter.getSelectedPosition() != mainCategoryPosition:false){
            mainCategoryAdapter.setSelectedPosition(mainCategoryPosition);
            binding.lvMainCategory.setSelection(mainCategoryPosition);
        }
    }

    /**
     * @param mainCategoryPosition 第一列的被选中的分类
     */
    public void selectCategory(int mainCategoryPosition) {
        try {
            isScorll = true;
            // Null when that dynasty had no authors and so no row; then only the left list is
            // moved.
            Integer firstVisibleItem = mainToSecondPosition.get(mainCategoryPosition);
            if(firstVisibleItem!=null){
                binding.lvSecondCategory.setSelection(firstVisibleItem);
            }

            binding.lvMainCategory.setSelection(mainCategoryPosition);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
