/*
 * Feeds a brand list grouped under letters to a PinnedHeaderListView and keeps its floating header
 * in step while scrolling. The caller supplies two parallel lists: mLetter holds each section's
 * letter, and mIndex holds the first list position of each section, in ascending order. Every
 * section lookup is derived from these two lists. getView shows an inline header on a section's
 * first row and hides the divider on its last row. onScroll asks the list to move its header,
 * while getPinnedHeaderState and configurePinnedHeader decide whether that header is hidden, shown
 * or pushed up, and which letter it shows.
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
import com.tellavik.suncar.model.CarBrandBean;
import com.tellavik.suncar.ui.view.PinnedHeaderListView;
import com.tellavik.suncar.utils.GlideUtils;

import java.util.Arrays;
import java.util.List;

public class SelectCarBrandAdapter extends BaseAdapter implements SectionIndexer, PinnedHeaderListView.PinnedHeaderAdapter,
        AbsListView.OnScrollListener {

    private LayoutInflater inflater;
    private Context mContext;
    private List<CarBrandBean.BrandListBean> brandList;
    private List<String> mLetter;
    private List<Integer> mIndex;
    /**
     * This is a position for which getPinnedHeaderState reports hidden. A value of -1 means no
     * position is held back.
     */
    private int mLocationPosition = -1;
    private ItemOnClickListener mItemOnClickListener;

    public SelectCarBrandAdapter(Context context, List<CarBrandBean.BrandListBean> brandList, List<String> letter, List<Integer> index) {

        mContext = context;
        inflater = LayoutInflater.from(context);
        this.brandList = brandList;
        mLetter = letter;
        mIndex = index;
    }

    @Override
    public int getCount() {

        return brandList.size();
    }

    @Override
    public Object getItem(int i) {

        return brandList.get(i);
    }

    @Override
    public long getItemId(int i) {

        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // Example with mIndex [0, 3, 7]: position 3 is in section 1 and is its first row, so the
        // header shows. Position 6 is section 1's last row because section 2 starts at 7, so its
        // divider hides.
        final int section = getSectionForPosition(position);
        if (convertView == null) {
            // With a null parent the row XML's root layout params are not applied. A reused
            // convertView skips inflation entirely.
            convertView = inflater.inflate(R.layout.item_select_car_brand, null);
        }
        LinearLayout headerLayout = convertView.findViewById(R.id.friends_item_header_parent);
        View devider = convertView.findViewById(R.id.divider);
        TextView headerText = convertView.findViewById(R.id.friends_item_header_text);
        int headerPosition = getPositionForSection(section);
        if (headerPosition == position) {
            headerLayout.setVisibility(View.VISIBLE);
            headerText.setText(mLetter.get(section));
        } else {
            headerLayout.setVisibility(View.GONE);
        }
        // For the last section getPositionForSection returns -1, so nextPosition is -2 and never
        // matches. The size check below covers the final row instead.
        int nextPosition = getPositionForSection(section + 1) - 1;
        if (nextPosition == position) {
            devider.setVisibility(View.GONE);
        } else if (position == (brandList.size() - 1)) {
            devider.setVisibility(View.GONE);
        } else {
            devider.setVisibility(View.VISIBLE);
        }
        TextView content = convertView.findViewById(R.id.friends_item);
        //为每一项进行点击设置点击事件
        LinearLayout llBrand = convertView.findViewById(R.id.llBrand);

        ImageView ivIcon = convertView.findViewById(R.id.sdv_icon);
        ivIcon.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
        GlideUtils.loadImage(mContext, ivIcon, brandList.get(position).getBrand_img());
        content.setText(brandList.get(position).getBrand_name());

        llBrand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (mItemOnClickListener != null) {
                    // This passes the position captured when the view was bound. A rebind after
                    // notifyDataSetChanged replaces the listener with one for the new position.
                    mItemOnClickListener.onClick(position);
                }
            }
        });

        return convertView;
    }

    /**
     * 正在滚动时调用，回传的参数中，firstVisibleItem时当前屏幕显示的第一个listItem，visibleItemCount是当前屏幕显示的listItem的个数
     */
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

        // Only a PinnedHeaderListView has a floating header to reposition. Any other list is left
        // alone.
        if (view instanceof PinnedHeaderListView) {
            ((PinnedHeaderListView) view).configureHeaderView(firstVisibleItem);
        }
    }

    /**
     * 滚动状态改变时调用
     */
    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    /**
     * 返回所有分组字母
     */
    @Override
    public Object[] getSections() {

        return mLetter.toArray();
    }

    /**
     * 这是根据section值相匹配的内容，也就是getSections()方法里某个字符的具体位置，返回这个位置的id值
     */
    @Override
    public int getPositionForSection(int section) {

        // A section out of range, including section + 1 past the last one, gives -1. Callers read
        // that as there being no next section.
        if (section < 0 || section >= mLetter.size()) {
            return -1;
        }
        return mIndex.get(section);
    }

    /**
     * 返回该位置所在分组的序号
     */
    @Override
    public int getSectionForPosition(int position) {

        if (position < 0 || position >= getCount()) {
            return -1;
        }
        // Binary search over the ascending start positions. An exact hit is the section that
        // begins at this position. A miss returns -(insertion point) - 1, so -index - 2 gives the
        // section whose start comes before the position. Example: mIndex [0, 3, 7] and position 5
        // give an insertion point of 2 and an index of -3, so the result is 1.
        int index = Arrays.binarySearch(mIndex.toArray(), position);
        return index >= 0 ? index : -index - 2;
    }

    public void RefreshData(List<CarBrandBean.BrandListBean> queryResult) {

        // Only the brand list changes here. mLetter and mIndex stay as they were, so the new list
        // must keep the same section starts, or rows will map to the wrong letters.
        brandList = queryResult;
        notifyDataSetChanged();
    }

    /**
     * 获得滚动时，view的状态：0 隐藏，1 显示，2 被下一组顶起
     */
    @Override
    public int getPinnedHeaderState(int position) {

        // Example with mIndex [0, 3, 7]: position 2 is the last row before section 1 starts at 3,
        // so it returns 2 and the next header pushes this one up. Position 8 is in the last
        // section, where the next start is -1, so it returns 1.
        if (position < 0) {
            return 0;
        }

        if (mLocationPosition != -1 && mLocationPosition == position) {
            return 0;
        }

        // Asking about any other position clears the held-back position, so it hides the header
        // only while that same position keeps being asked about.
        mLocationPosition = -1;

        int sectionFornPosition = getSectionForPosition(position);
        int nextSectionPosition = getPositionForSection(sectionFornPosition + 1);

        if (nextSectionPosition != -1 && position == nextSectionPosition - 1) {
            return 2;
        }
        return 1;
    }

    @Override
    public void configurePinnedHeader(View header, int position, int alpha) {

        // position must lie within the list. getSectionForPosition would give -1 otherwise, and
        // the array lookup below would fail.
        int sectionno = getSectionForPosition(position);
        String title = (String) getSections()[sectionno];
        ((TextView) header.findViewById(R.id.list_header_text)).setText(title);
    }

    public void setItemListener(ItemOnClickListener itemListener) {

        mItemOnClickListener = itemListener;
    }

    public interface ItemOnClickListener {

        void onClick(int position);
    }
}
