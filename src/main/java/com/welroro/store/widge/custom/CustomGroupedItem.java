/*
 * Carries one row of the linked two-pane list: either a header row built from a header string, or
 * a content row wrapping an ItemInfo. ItemInfo adds content, image URL and cost strings to the
 * base title and group. Its constructors chain so that each longer form fills the shorter one
 * first, and any field not passed stays null.
 */
package com.welroro.store.widge.custom;

import com.kunminx.linkage.bean.BaseGroupedItem;

import java.io.Serializable;

/**
 * 左右联动实体类
 */
public class CustomGroupedItem extends BaseGroupedItem<CustomGroupedItem.ItemInfo> {
    public CustomGroupedItem(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public CustomGroupedItem(ItemInfo info) {
        super(info);
    }

    /**
     * Implements Serializable alongside the base info. A field left out by a shorter constructor
     * stays null, and toString then prints it as the text null.
     */
    public static class ItemInfo extends BaseGroupedItem.ItemInfo implements Serializable {
        private String content;
        private String imgUrl;
        private String cost  ;

        public ItemInfo(String title, String group, String content) {
            super(title, group);
            this.content = content;
        }

        public ItemInfo(String title, String group, String content, String imgUrl) {
            this(title, group, content);
            this.imgUrl = imgUrl;
        }

        /**
         * Five-argument form for rows whose cost is known; the secondary adapter reads cost as a
         * type code, where "1" and "2" each map to a label.
         */
        public ItemInfo(String title, String group, String content, String imgUrl, String cost) {
            this(title, group, content, imgUrl);
            this.cost = cost;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public String getCost() {
            return cost;
        }

        public void setCost(String cost) {
            this.cost = cost;
        }

        @Override
        public String toString() {
            return "ItemInfo{" +
                    "content='" + content + '\'' +
                    ", imgUrl='" + imgUrl + '\'' +
                    ", cost='" + cost + '\'' +
                    '}';
        }
    }
}
