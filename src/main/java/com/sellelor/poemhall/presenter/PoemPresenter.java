/*
 * Prepares poem text for display and loads poem data from the server for a PoemView. formatPoem
 * strips whitespace and parentheses from a poem's content, then buildPoemFormat uses the counts
 * from analyzeStructure to choose where lines break, and the result is written back into the poem.
 * Each load method puts a method name and a JSON body into params through RequestParams and sends
 * a GET through HttpClient to the rule URL. It then reports to the view held in the base class's
 * value field, and skips the callback when that field is null.
 */
package com.sellelor.poemhall.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.Request;
import com.sellelor.poemhall.been.GscAuthor;
import com.sellelor.poemhall.been.GscPoem;
import com.sellelor.poemhall.been.GscPoemFormat;
import com.sellelor.poemhall.request.ApiUrl;
import com.sellelor.poemhall.request.RequestParams;
import com.sellelor.poemhall.request.Result;
import com.sellelor.poemhall.request.ResponseCallback;
import com.zaltatra.commonlib.util.Logger;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

public class PoemPresenter extends BaseRepository<PoemPresenter.PoemView> {

    public PoemPresenter(Context context) {
        super(context);
    }

    /**
     * 统一处理诗词中的标点符号换行
     */
    private static String insertLineBreaks(String content) {
        // Breaks the line after each full-width semicolon, period, question mark and exclamation
        // mark, then turns any run of three newlines into two.
        return content.replace("；", "；\n")
                .replace("。", "。\n")
                .replace("？", "？\n")
                .replace("！", "！\n")
                .replace("\n\n\n", "\n\n");
    }

    /**
     * 分析文本结构，返回 [总长度, 标点数, 逗号数, 最大一句字数, 最小一句字数]
     */
    public static int[] analyzeStructure(String content) {
        // Each punctuation mark ends a segment, and the segment length tmp counts the mark itself.
        // Only full-width commas feed the longest and shortest segment lengths. Example:
        // "床前明月光，疑是地上霜。" gives [12, 2, 1, 6, 6]. With no full-width comma the minimum stays 1000
        // and the maximum stays 0.
        int len = content.length();
        int maxNum = 0;
        int minNum = 1000;
        int count = 0;
        int commaCount = 0;
        int tmp = 0;
        for (int i = 0; i < len; i++) {
            tmp++;
            String tmpStr = String.valueOf(content.charAt(i));
            if (tmpStr.equals("，") || tmpStr.equals("；") || tmpStr.equals("。") || tmpStr.equals("！") ||
                    tmpStr.equals("？") || tmpStr.equals("、") || tmpStr.equals(",") || tmpStr.equals(".") ||
                    tmpStr.equals("!") || tmpStr.equals("?") || tmpStr.equals("'") || tmpStr.equals("“") ||
                    tmpStr.equals("”") || tmpStr.equals("：") || tmpStr.equals("'") || tmpStr.equals(":")) {
                count++;
                if (tmpStr.equals("，")) {
                    commaCount++;
                    if (maxNum < tmp) maxNum = tmp;
                    if (minNum > tmp) minNum = tmp;
                }
                tmp = 0;
            }
        }
        return new int[]{len, count, commaCount, maxNum, minNum};
    }

    /**
     * 构建诗歌格式化信息（断句、是否有结构等）
     */
    public static GscPoemFormat buildPoemFormat(String originContent, String strContent) {
        // The unstripped original is preset with struct false, so it is what remains when no
        // branch applies or the analysis throws.
        GscPoemFormat poemFormat = new GscPoemFormat();
        poemFormat.setFormatContent(originContent);
        poemFormat.setStruct(false);

        try {
            int[] lines = PoemPresenter.analyzeStructure(strContent);
            // With zero punctuation this modulo throws ArithmeticException, and the catch leaves
            // the preset format. When the length divides evenly by the mark count, the text is
            // treated as regular verse.
            if (lines[0] % lines[1] == 0) {
                // If the average segment length minus one is over 7, or commas are not exactly
                // half of the marks, breaks also go after commas; otherwise only sentence ends
                // break. Example: a 24-character quatrain with 4 marks, 2 of them commas, gives
                // 24/4-1=5 and 2*2=4, so each output line keeps its comma pair.
                if (lines[0] / lines[1] - 1 > 7) {
                    strContent = strContent.replace("，", "，\n");
                } else if (lines[2] * 2 != lines[1]) {
                    strContent = strContent.replace("，", "，\n");
                }
                poemFormat.setFormatContent(insertLineBreaks(strContent));
                poemFormat.setStruct(true);
            } else if (lines[2] * 2 == lines[1] && lines[1] < 15 && lines[3] + lines[4] < 18) {
                poemFormat.setFormatContent(insertLineBreaks(strContent));
                poemFormat.setStruct(true);
            } else {
                // Any other text under 100 characters breaks at every comma and sentence end;
                // longer text keeps the original content with struct false.
                if (lines[0] < 100) {
                    strContent = strContent.replace("，", "，\n");
                    poemFormat.setFormatContent(insertLineBreaks(strContent));
                    poemFormat.setStruct(true);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return poemFormat;
    }

    /**
     * 全能排版：去除空格、括号，构建断句格式
     */
    public static GscPoem formatPoem(GscPoem poem) {
        // buildPoemFormat gets the original content along with the cleaned copy, so the poem keeps
        // its untouched text when no structure is found. The content is then replaced by whichever
        // text the format holds.
        Logger.warnDefaultTag(poem.getContent());
        // 去除\n,\r,\r\n,空格
        String strContent = stripWhitespace(poem.getContent());
        // 去除内容中的括号
        strContent = removeParentheses(strContent);
        // 构建断句信息
        GscPoemFormat poemFormat = PoemPresenter.buildPoemFormat(poem.getContent(), strContent);
        poem.setFormat(poemFormat);
        poem.setContent(poemFormat.getFormatContent());
        return poem;
    }

    private static String stripWhitespace(String content) {
        return content
                .replace("\n", "")
                .replace("\r", "")
                .replace("\r\n", "")
                .replace(" ", "");
    }

    private static String removeParentheses(String content) {
        // Null or empty input yields "" rather than null.
        if (TextUtils.isEmpty(content)) return "";
        // Full-width brackets become ASCII first so that both forms match, which means any bracket
        // left unmatched comes back in ASCII form.
        String temp = content.replace("（", "(").replace("）", ")");
        int end = temp.lastIndexOf(")");
        // With no ")" end is -1, this search also returns -1, and nothing is removed.
        int start = temp.lastIndexOf("(", end);
        if (start >= 0) {
            // Removes the span from the last "(" before the last ")" through that ")", at every
            // place that exact span occurs. Example: "诗(注一)文(注二)" drops "(注二)" here and "(注一)"
            // on recursion, giving "诗文". An unmatched "(" after the last ")" stays.
            temp = temp.replace(temp.substring(start, end + 1), "");
        }
        // Recursion repeats while a "(" still comes before the last ")", removing one separate
        // bracket pair per call.
        if (temp.lastIndexOf("(", temp.lastIndexOf(")")) >= 0) {
            temp = removeParentheses(temp);
        }
        return temp;
    }

    /**
     * 诗词请求结果回调
     */
    public interface PoemView {
        void onPoemList(boolean append, Result<List<GscPoem>> result);
        void onPoemDetail(GscPoem poem);
        void onError(String msg);
    }

    public void loadPoemDetail(int id) {
        String url = ApiUrl.getRuleUrl();
        JsonObject data = new JsonObject();
        data.addProperty("id", id);
        Map<String, String> params = RequestParams.buildParamsWithBody(
                "gsc", "getDetailById", data);
        HttpClient.request(Request.Method.GET, url, RequestParams.defaultParams(), params, new ResponseCallback<Result<GscPoem>>() {
            @Override
            public void onResult(boolean success, String url, Result<GscPoem> result) {
                // Unlike the list loaders, a successful response with null data is reported to the
                // view as an error.
                if (value == null) return;
                if (success && result.isSuccess() && result.getDatas() != null) {
                    value.onPoemDetail(result.getDatas());
                } else {
                    value.onError("查找不到该诗词");
                }
            }
        });
    }

    public void loadPoemsByHot(final boolean append, int page) {
        String url = ApiUrl.getRuleUrl();
        JsonObject data = new JsonObject();
        data.addProperty("page", page);
        Map<String, String> params = RequestParams.buildParamsWithBody(
                "gsc", "getPoemListByHot", data);
        HttpClient.request(Request.Method.GET, url, RequestParams.defaultParams(), params, new ResponseCallback<Result<List<GscPoem>>>() {
            @Override
            public void onResult(boolean success, String url, Result<List<GscPoem>> result) {
                // The list reaches the view on any transport success, whether or not
                // result.isSuccess() holds; a failed transport produces no callback at all.
                if (value == null) return;
                if (success) {
                    value.onPoemList(append, result);
                }
            }
        });
    }

    public void loadPoemsByAuthor(final boolean append, GscAuthor author) {
        // The body carries the author's name and dynasty but no page number, unlike the hot and
        // tag loaders; results are delivered by the same rule as loadPoemsByHot.
        String url = ApiUrl.getRuleUrl();
        JsonObject data = new JsonObject();
        data.addProperty("author", author.getName());
        data.addProperty("dynasty", author.getDynasty());
        Map<String, String> params = RequestParams.buildParamsWithBody(
                "gsc", "getPoemListByAuthor", data);
        HttpClient.request(Request.Method.GET, url, RequestParams.defaultParams(), params, new ResponseCallback<Result<List<GscPoem>>>() {
            @Override
            public void onResult(boolean success, String url, Result<List<GscPoem>> result) {
                if (value == null) return;
                if (success) {
                    value.onPoemList(append, result);
                }
            }
        });
    }

    public void loadPoemsByTag(final boolean append, int page, String tag) {
        String url = ApiUrl.getRuleUrl();
        JsonObject data = new JsonObject();
        data.addProperty("page", page);
        // The tag is sent wrapped as "%t" + tag + ",%"; for the tag "春" the body holds "%t春,%".
        data.addProperty("tag", "%t" + tag + ",%");
        Map<String, String> params = RequestParams.buildParamsWithBody(
                "gsc", "getPoemListByTag", data);
        HttpClient.request(Request.Method.GET, url, RequestParams.defaultParams(), params, new ResponseCallback<Result<List<GscPoem>>>() {
            @Override
            public void onResult(boolean success, String url, Result<List<GscPoem>> result) {
                if (value == null) return;
                if (success) {
                    value.onPoemList(append, result);
                }
            }
        });
    }
}
