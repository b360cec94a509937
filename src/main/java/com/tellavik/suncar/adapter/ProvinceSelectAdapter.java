/*
 * Feeds a sectioned list of provinces or cities to a PinnedHeaderListView. Sections come as
 * parallel lists: mSections holds each title and mPositions the item index where that section
 * starts. mPositions must be ascending because getSectionForPosition binary-searches it. getView
 * draws an inline title on a section's first item and hides the divider on its last item.
 * getPinnedHeaderState and configurePinnedHeader drive the floating header from the same section
 * mapping, and scroll callbacks pass the first visible item to the list so it can redraw that
 * header.
 */
package com.tellavik.suncar.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.tellavik.suncar.R;
import com.tellavik.suncar.model.ProvinceModel;
import com.tellavik.suncar.ui.view.pinnedlistview.PinnedHeaderListView;

import java.util.Arrays;
import java.util.List;

public class ProvinceSelectAdapter extends BaseAdapter implements SectionIndexer, PinnedHeaderListView.PinnedHeaderAdapter, AbsListView.OnScrollListener {
    private ItemOnClickListener mItemOnClickListener;
    private Activity mActivity;
    private int mLocationPosition = -1;
    private List<ProvinceModel> mProvinceOrCityInfoList;
    private List<String> mSections;
    private List<Integer> mPositions;

    /**
     * All three lists are kept by reference. sections and positions must have the same length, and
     * every position must lie within provinceList.
     */
    public ProvinceSelectAdapter(List<ProvinceModel> provinceList, List<String> sections, List<Integer> positions, Activity activity) {
        mProvinceOrCityInfoList = provinceList;
        mSections = sections;
        mPositions = positions;
        mActivity = activity;
    }

    @Override
    public int getCount() {
        return mProvinceOrCityInfoList.size();
    }

    @Override
    public Object getItem(int position) {
        return mProvinceOrCityInfoList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        int section = getSectionForPosition(position);
        if (convertView == null) {
            convertView = mActivity.getLayoutInflater().inflate(R.layout.item_select_province, null);
        }
        LinearLayout mHeaderParent = convertView.findViewById(R.id.header_parent);
        View mDivider = convertView.findViewById(R.id.divider);
        TextView mSectionHeader = convertView.findViewById(R.id.header_text);
        if (getPositionForSection(section) == position) {
            mHeaderParent.setVisibility(View.VISIBLE);
            String title = mSections.get(section);
            mSectionHeader.setText(title);
        } else {
            mHeaderParent.setVisibility(View.GONE);
        }
        // The divider is hidden on each section's last item and on the list's last item. With
        // positions [0,3,7] and nine items, item 2 is in section 0 and the next section starts at
        // 3, so 3 - 1 = 2 hides it. Item 8 is in the last section, where the lookup gives -1 and
        // -2 never matches, so the size check hides it.
        if (getPositionForSection(section + 1) - 1 == position) {
            mDivider.setVisibility(View.GONE);
        } else if (position == mProvinceOrCityInfoList.size() - 1) {
            mDivider.setVisibility(View.GONE);
        } else {
            mDivider.setVisibility(View.VISIBLE);
        }

        TextView mChildInfo = convertView.findViewById(R.id.city_name);
        RelativeLayout city_layout = convertView.findViewById(R.id.city_layout);
        mChildInfo.setText(mProvinceOrCityInfoList.get(position).getName());

        // The listener is set on every call, so a recycled view reports its current position.
        city_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mItemOnClickListener !=null){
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
        // Recomputes the pinned header for the first visible item whenever scroll events reach
        // this adapter from a PinnedHeaderListView.
        if (view instanceof PinnedHeaderListView) {
            ((PinnedHeaderListView) view).configureHeaderView(firstVisibleItem);
        }
    }


    // 0 = header gone, 1 = header visible, 2 = header pushed up by the next section
    @Override
    public int getPinnedHeaderState(int position) {
        if (position < 0) {
            return 0;
        }
        if (mLocationPosition != -1 && mLocationPosition == position) {
            return 0;
        }
        mLocationPosition = -1;
        int section = getSectionForPosition(position);
        int nextSectionPosition = getPositionForSection(section + 1);
        // State 2 marks a section's last item, the one right before the next section starts. Items
        // in the last section have no next start and return 1.
        if (nextSectionPosition != -1 && position == nextSectionPosition - 1) {
            return 2;
        }
        return 1;
    }

    @Override
    public void configurePinnedHeader(View header, int position, int alpha) {
        int section = getSectionForPosition(position);
        String title = (String) getSections()[section];
        ((TextView) header.findViewById(R.id.list_header_text)).setText(title);
    }

    @Override
    public Object[] getSections() {
        return mSections.toArray();
    }

    @Override
    public int getPositionForSection(int section) {
        // Out-of-range sections return -1. getView and getPinnedHeaderState rely on this for the
        // last section.
        if (section < 0 || section >= mSections.size()) {
            return -1;
        }
        return mPositions.get(section);

    }

    @Override
    public int getSectionForPosition(int position) {
        if (position < 0 || position >= getCount()) {
            return -1;
        }
        // when not a section start, binarySearch gives -(insertion point) - 1; step back to the section before it
        int index = Arrays.binarySearch(mPositions.toArray(), position);
        // With positions [0,3,7], position 5 is not found, so binarySearch returns -(2) - 1 = -3,
        // and 3 - 2 = 1 gives section 1.
        return index >= 0 ? index : -index - 2;
    }

    public interface ItemOnClickListener {
        void onClick(int position);
    }

    public void setItemListener(ItemOnClickListener onClickListener){
        this.mItemOnClickListener = onClickListener;
    }
}
