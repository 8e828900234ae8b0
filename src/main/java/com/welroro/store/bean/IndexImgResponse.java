/*
 * Envelope whose data lists images, each carrying only an image URL string.
 */
package com.welroro.store.bean;

import java.util.List;

/** Home banner images. */
public class IndexImgResponse extends BaseResponse<List<IndexImgResponse.DataBean>> {

    public static class DataBean {

        private String imgUrl;

        public String getImgUrl() {
            return imgUrl;
        }
    }
}
