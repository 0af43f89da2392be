/*
 * Builds a share code by joining the user id, content type and item id with hyphens, for example
 * 7, 2, 15 gives "7-2-15", and then encrypting that text with AesCipher.
 */
package com.sellelor.poemhall.helper;

import com.sellelor.poemhall.utils.aes.AesCipher;
import com.zaltatra.commonlib.util.Logger;

public class ShareCodeEncoder {

    public static String encode(int userId, int contentType, int id) {
        String content = userId + "-" + contentType + "-" + id;
        String secret = "";
        // On any encryption failure the error is logged and the initial empty string is returned,
        // so callers receive an empty code instead of an exception.
        try {
            secret = new AesCipher("YOUR_TOKEN", "YOUR_ENCODING_AES_KEY", "YOUR_APP_ID").encrypt(content);
            Logger.warnDefaultTag(secret);
        } catch (Exception e) {
            Logger.errorDefaultTag(e.toString());
        }
        return secret;
    }
}
