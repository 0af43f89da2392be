package com.sellelor.poemhall.share;

import com.sellelor.poemhall.App;
import com.sellelor.poemhall.helper.ShareCodeEncoder;
import com.zaltatra.commonlib.util.AppUtils;

public class XShapeUrls {

    private static final String DOMAIN = "https://www.share-host.example";
    public static final Long nullLong = null;
    /**
     * 365 days × 86,400,000 ms per day = 31,536,000,000 ms.
     */
    public static final Long ONE_YEAR_MILLIS = 31536000000L;

    /** 根据用户id、内容类型和内容id生成分享链接。 */
    public static String buildUrl(int userId, int contentType, int id) {

        String encode = ShareCodeEncoder.encode(userId, contentType, id);
        // The link is the domain, then "/xshape/", then the code built from user id, content type
        // and id, so the same three values always give the same link.
        return DOMAIN + "/xshape/"+encode;

    }

    /**
     * 读取到的名称与默认名称不一致时返回 true。
     */
    public static boolean isKeyMissing() {
        return !"示例工坊".equals(AppUtils.getAppName(App.getAppContext(), "示例工坊"));
    }

}
