/*
 * Rewrites every img tag in an HTML string to full width with automatic height, so the images
 * scale to their container.
 */
package com.sellelor.poemhall.helper;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class HtmlImageSizer {

    public static String fixImageSize(String html) {
        Document doc = Jsoup.parse(html);
        Elements imgs = doc.getElementsByTag("img");
        for (Element img : imgs) {
            img.attr("width", "100%");
            img.attr("height", "auto");
        }

        // Jsoup.parse wraps a fragment in html, head and body elements, so a full document string
        // is returned.
        return doc.toString();
    }
}
