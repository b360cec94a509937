/*
 * Backs a pinned-header list of provinces grouped under letter headings. mLetter holds the section
 * titles and mIndex the first row of each section, so the two lists must match in length. getView
 * shows a heading on each section's first row and hides the divider on its last;
 * getPinnedHeaderState and configurePinnedHeader drive the floating header, which onScroll asks
 * PinnedHeaderListView to redraw as the list moves. Row taps go by position to the listener set
 * with setItemListener.
 */
package com.tellavik.suncar.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.tellavik.suncar.R;
import com.tellavik.suncar.model.AllProvinceBean;
import com.tellavik.suncar.ui.view.PinnedHeaderListView;

import java.util.Arrays;
import java.util.List;

/**
 * 显示所有省份的适配器
 */
public class AllProvinceListAdapter extends BaseAdapter implements SectionIndexer, PinnedHeaderListView.PinnedHeaderAdapter,
        AbsListView.OnScrollListener {
    private ItemOnClickListener mItemOnClickListener;
    private int mLocationPosition = -1;
    private List<AllProvinceBean.ProvListBean> provinceList;
    private List<String> mLetter;
    /**
     * Start row of each section, one per mLetter entry and in ascending order, since
     * getSectionForPosition binary-searches it.
     */
    private List<Integer> mIndex;
    private LayoutInflater inflater;

    public interface ItemOnClickListener {
        void onClick(int position);
    }

    public AllProvinceListAdapter(Context c, List<AllProvinceBean.ProvListBean> provinceList, List<String> letter, List<Integer> index) {
        this.inflater = LayoutInflater.from(c);
        this.provinceList = provinceList;
        this.mLetter = letter;
        this.mIndex = index;
    }

    @Override
    public int getCount() {
        return provinceList.size();
    }

    @Override
    public Object getItem(int position) {
        return provinceList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        int section = getSectionForPosition(position);

        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_select_car_brand, null);
        }

        LinearLayout header_parent = convertView.findViewById(R.id.friends_item_header_parent);
        View divider = convertView.findViewById(R.id.divider);
        TextView tvHeader = convertView.findViewById(R.id.friends_item_header_text);

        // Only the first row of a section shows its letter heading.
        if (getPositionForSection(section) == position) {
            tvHeader.setText(mLetter.get(section));
            header_parent.setVisibility(View.VISIBLE);
        } else {
            header_parent.setVisibility(View.GONE);
        }
        int nextSection = section + 1;
        // Hides the divider on a section's last row; for the last section getPositionForSection
        // returns -1, so this test fails and the next branch hides it on the final row instead.
        if (getPositionForSection(nextSection) - 1 == position) {
            divider.setVisibility(View.GONE);
        } else if (position == provinceList.size() - 1) {// 最后一行的时候将divider隐藏
            divider.setVisibility(View.GONE);
        } else {
            divider.setVisibility(View.VISIBLE);
        }

        TextView tvBrand = convertView.findViewById(R.id.friends_item);
        LinearLayout llBrand = convertView.findViewById(R.id.llBrand);
        ImageView iv = convertView.findViewById(R.id.sdv_icon);
        iv.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
        iv.setVisibility(View.GONE);
        tvBrand.setText(provinceList.get(position).getCatalogname());


        llBrand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemOnClickListener != null) {
                    // Each bind sets a new listener because a recycled view must report the row it
                    // currently shows.
                    mItemOnClickListener.onClick(position);
                }
            }
        });

        return convertView;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Takes effect only if this adapter is also registered as the list's scroll listener and
        // the list is a PinnedHeaderListView.
        if (view instanceof PinnedHeaderListView) {
            ((PinnedHeaderListView) view).configureHeaderView(firstVisibleItem);
        }
    }

    @Override
    public int getPinnedHeaderState(int position) {
        // 0: 隐藏, 1: 显示, 2: 被下一组顶上去
        if (position < 0 || (mLocationPosition != -1 && mLocationPosition == position)) {
            return 0;
        }
        mLocationPosition = -1;
        int section = getSectionForPosition(position);
        int nextSectionPosition = getPositionForSection(section + 1);
        // 2 means the row ends its section, so the next heading can push the pinned one up; the
        // last section has no next start (-1) and stays at 1.
        if (nextSectionPosition != -1 && position == nextSectionPosition - 1) {
            return 2;
        }
        return 1;
    }

    @Override
    public void configurePinnedHeader(View header, int position, int alpha) {
        // position must lie within the list, as getSectionForPosition returns -1 otherwise.
        int section = getSectionForPosition(position);
        String title = (String) getSections()[section];
        ((TextView) header.findViewById(R.id.list_header_text)).setText(title);
    }

    @Override
    public Object[] getSections() {
        return mLetter.toArray();
    }

    @Override
    public int getPositionForSection(int section) {
        if (section < 0 || section >= mLetter.size()) {
            return -1;
        }
        return mIndex.get(section);
    }

    @Override
    public int getSectionForPosition(int position) {
        if (position < 0 || position >= getCount()) {
            return -1;
        }
        int index = Arrays.binarySearch(mIndex.toArray(), position);
        // A miss gives -(insertion point)-1, so -index-2 is the section starting before position.
        // With mIndex [0, 3, 7] and position 5, binarySearch returns -3 and the result is 1;
        // position 7 is found directly as 2.
        return index >= 0 ? index : -index - 2;
    }

    public void RefreshData(List<AllProvinceBean.ProvListBean> ls) {
        // Only the rows change; mLetter and mIndex are kept, so the new list must have the same
        // section layout.
        this.provinceList = ls;
        notifyDataSetChanged();
    }

    public void setItemListener(ItemOnClickListener listener) {
        mItemOnClickListener = listener;
    }
}
