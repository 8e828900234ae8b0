/*
 * Stand-in for Linkage's BaseGroupedItem, written from this app's calls (CustomGroupedItem,
 * ShoppingActivity, CustomLinkageSecondaryAdapterConfig): one entry of the linked list, either a
 * group header (isHeader, header = group title) or an item (info). The nested ItemInfo carries the
 * item's title and group.
 */
package com.kunminx.linkage.bean;

public class BaseGroupedItem<T extends BaseGroupedItem.ItemInfo> {

    public boolean isHeader;
    public String header;
    public T info;

    public BaseGroupedItem(boolean isHeader, String header) {
        this.isHeader = isHeader;
        this.header = header;
    }

    public BaseGroupedItem(T info) {
        this.info = info;
    }

    public static class ItemInfo {
        private String title;
        private String group;

        public ItemInfo(String title, String group) {
            this.title = title;
            this.group = group;
        }

        public String getTitle() {
            return title;
        }

        public String getGroup() {
            return group;
        }
    }
}
