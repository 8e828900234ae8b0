/*
 * Stand-in for Linkage's LinkageRecyclerView, written from this app's calls (ShoppingActivity):
 * init(items, primaryConfig, secondaryConfig) shows two RecyclerViews side by side. The primary
 * one lists the group titles (the header entries of items, in order); the secondary one lists every
 * entry (headers with the header layout, items with the linear item layout) plus a footer row.
 * Tapping a group title selects it, scrolls the secondary list to that group's header and reports
 * the tap to the primary config; scrolling the secondary list by hand moves the primary selection
 * to the group shown at its top.
 */
package com.kunminx.linkage;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.kunminx.linkage.adapter.viewholder.LinkagePrimaryViewHolder;
import com.kunminx.linkage.adapter.viewholder.LinkageSecondaryFooterViewHolder;
import com.kunminx.linkage.adapter.viewholder.LinkageSecondaryHeaderViewHolder;
import com.kunminx.linkage.adapter.viewholder.LinkageSecondaryViewHolder;
import com.kunminx.linkage.bean.BaseGroupedItem;
import com.kunminx.linkage.contract.ILinkagePrimaryAdapterConfig;
import com.kunminx.linkage.contract.ILinkageSecondaryAdapterConfig;

import java.util.ArrayList;
import java.util.List;

public class LinkageRecyclerView extends LinearLayout {

    private final RecyclerView mPrimaryList;
    private final RecyclerView mSecondaryList;
    private final LinearLayoutManager mPrimaryLayoutManager;
    private final LinearLayoutManager mSecondaryLayoutManager;
    /** title of each group, in order */
    private final List<String> mGroupTitles = new ArrayList<>();
    /** position of each group's header in the secondary list */
    private final List<Integer> mHeaderPositions = new ArrayList<>();
    private PrimaryAdapter mPrimaryAdapter;
    /** false after a tap on a group title, until the user drags the secondary list */
    private boolean mFollowSecondaryScroll = true;

    public LinkageRecyclerView(Context context) {
        this(context, null);
    }

    public LinkageRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        mPrimaryList = new RecyclerView(context);
        mPrimaryLayoutManager = new LinearLayoutManager(context);
        mPrimaryList.setLayoutManager(mPrimaryLayoutManager);
        addView(mPrimaryList, new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));

        mSecondaryList = new RecyclerView(context);
        mSecondaryLayoutManager = new LinearLayoutManager(context);
        mSecondaryList.setLayoutManager(mSecondaryLayoutManager);
        // Only the two lists are added: the Linkage library's view also pins the current group's
        // header above the secondary list and changes its text while that list scrolls, but this
        // stub shows no such sticky header.
        addView(mSecondaryList, new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 3));

        mSecondaryList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    mFollowSecondaryScroll = true;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (mFollowSecondaryScroll && mPrimaryAdapter != null) {
                    int group = groupOf(mSecondaryLayoutManager.findFirstVisibleItemPosition());
                    if (group >= 0 && group != mPrimaryAdapter.mSelected) {
                        mPrimaryAdapter.select(group);
                        mPrimaryList.scrollToPosition(group);
                    }
                }
            }
        });
    }

    public <T extends BaseGroupedItem.ItemInfo> void init(List<? extends BaseGroupedItem<T>> linkageItems,
                                                          ILinkagePrimaryAdapterConfig primaryConfig,
                                                          ILinkageSecondaryAdapterConfig<T> secondaryConfig) {
        List<BaseGroupedItem<T>> items = new ArrayList<>();
        if (linkageItems != null) {
            items.addAll(linkageItems);
        }
        mGroupTitles.clear();
        mHeaderPositions.clear();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).isHeader) {
                mGroupTitles.add(items.get(i).header);
                mHeaderPositions.add(i);
            }
        }
        primaryConfig.setContext(getContext());
        secondaryConfig.setContext(getContext());
        mPrimaryAdapter = new PrimaryAdapter(primaryConfig);
        mPrimaryList.setAdapter(mPrimaryAdapter);
        mSecondaryList.setAdapter(new SecondaryAdapter<>(items, secondaryConfig));
        mFollowSecondaryScroll = true;
    }

    /**
     * @return the index of the group that the secondary list position belongs to, or -1
     */
    private int groupOf(int secondaryPosition) {
        int group = -1;
        for (int i = 0; i < mHeaderPositions.size(); i++) {
            if (mHeaderPositions.get(i) <= secondaryPosition) {
                group = i;
            }
        }
        return group;
    }

    private void onGroupClicked(int group) {
        mFollowSecondaryScroll = false;
        mPrimaryAdapter.select(group);
        mSecondaryLayoutManager.scrollToPositionWithOffset(mHeaderPositions.get(group), 0);
    }

    private class PrimaryAdapter extends RecyclerView.Adapter<LinkagePrimaryViewHolder> {
        private final ILinkagePrimaryAdapterConfig mConfig;
        private int mSelected;

        PrimaryAdapter(ILinkagePrimaryAdapterConfig config) {
            mConfig = config;
        }

        void select(int group) {
            int old = mSelected;
            mSelected = group;
            if (old < getItemCount()) {
                notifyItemChanged(old);
            }
            notifyItemChanged(group);
        }

        @NonNull
        @Override
        public LinkagePrimaryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(mConfig.getLayoutId(), parent, false);
            final LinkagePrimaryViewHolder holder = new LinkagePrimaryViewHolder(view);
            View root = view.findViewById(mConfig.getRootViewId());
            if (root == null) {
                root = view;
            }
            root.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = holder.getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    onGroupClicked(position);
                    mConfig.onItemClick(holder, v, mGroupTitles.get(position));
                }
            });
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull LinkagePrimaryViewHolder holder, int position) {
            String title = mGroupTitles.get(position);
            View titleView = holder.itemView.findViewById(mConfig.getGroupTitleViewId());
            if (titleView instanceof TextView) {
                ((TextView) titleView).setText(title);
            }
            mConfig.onBindViewHolder(holder, position == mSelected, title);
        }

        @Override
        public int getItemCount() {
            return mGroupTitles.size();
        }
    }

    private static class SecondaryAdapter<T extends BaseGroupedItem.ItemInfo> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private static final int TYPE_HEADER = 0;
        private static final int TYPE_ITEM = 1;
        private static final int TYPE_FOOTER = 2;

        private final List<BaseGroupedItem<T>> mItems;
        private final ILinkageSecondaryAdapterConfig<T> mConfig;
        private final boolean mHasFooter;

        SecondaryAdapter(List<BaseGroupedItem<T>> items, ILinkageSecondaryAdapterConfig<T> config) {
            mItems = items;
            mConfig = config;
            mHasFooter = config.getFooterLayoutId() != 0;
        }

        @Override
        public int getItemViewType(int position) {
            if (position == mItems.size()) {
                return TYPE_FOOTER;
            }
            return mItems.get(position).isHeader ? TYPE_HEADER : TYPE_ITEM;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            if (viewType == TYPE_HEADER) {
                return new LinkageSecondaryHeaderViewHolder(inflater.inflate(mConfig.getHeaderLayoutId(), parent, false));
            } else if (viewType == TYPE_FOOTER) {
                return new LinkageSecondaryFooterViewHolder(inflater.inflate(mConfig.getFooterLayoutId(), parent, false));
            }
            return new LinkageSecondaryViewHolder(inflater.inflate(mConfig.getLinearLayoutId(), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof LinkageSecondaryHeaderViewHolder) {
                BaseGroupedItem<T> item = mItems.get(position);
                View headerText = holder.itemView.findViewById(mConfig.getHeaderTextViewId());
                if (headerText instanceof TextView) {
                    ((TextView) headerText).setText(item.header);
                }
                mConfig.onBindHeaderViewHolder((LinkageSecondaryHeaderViewHolder) holder, item);
            } else if (holder instanceof LinkageSecondaryFooterViewHolder) {
                // The footer stands after the last entry and has no entry of its own.
                mConfig.onBindFooterViewHolder((LinkageSecondaryFooterViewHolder) holder, null);
            } else {
                mConfig.onBindViewHolder((LinkageSecondaryViewHolder) holder, mItems.get(position));
            }
        }

        @Override
        public int getItemCount() {
            return mItems.size() + (mHasFooter ? 1 : 0);
        }
    }
}
