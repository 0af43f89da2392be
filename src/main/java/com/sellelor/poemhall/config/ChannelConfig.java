/*
 * Builds two static channel lists once, when the class is initialised: the main-screen channels
 * and the RSS channels. Each item takes an id, an icon resource, a title and a feed address, which
 * is empty for main channels.
 */
package com.sellelor.poemhall.config;

import com.sellelor.poemhall.R;
import com.sellelor.poemhall.been.ChannelItem;

import java.util.ArrayList;
import java.util.List;

public class ChannelConfig {

    public static List<ChannelItem> mainChannels = new ArrayList<>();
    /**
     * This list is assigned inside the static block, which runs during class initialisation, so
     * outside code never sees it null.
     */
    public static List<ChannelItem> rssChannels ;


    static {

        ChannelItem item = new ChannelItem(101,R.drawable.icon_chanel_gsc,"古诗词","");
        ChannelItem item1 = new ChannelItem(102,R.drawable.icon_channel_chengyu,"成语大全","");
        ChannelItem item2 = new ChannelItem(103,R.drawable.icon_channel_xiehouyu,"歇后语","");
        ChannelItem item3 = new ChannelItem(104,R.drawable.icon_channel_mingrenyulu,"名人语录","");
        ChannelItem item4 = new ChannelItem(105,R.drawable.icon_chanel_gsc,"开心一笑","");
        ChannelItem item5 = new ChannelItem(106,R.drawable.icon_chanel_gsc,"节日祝福","");
        ChannelItem item6 = new ChannelItem(107,R.drawable.icon_chanel_gsc,"知识地图","");
        ChannelItem item7 = new ChannelItem(108,R.drawable.icon_chanel_gsc,"脑筋急转弯","");
        ChannelItem item8 = new ChannelItem(109,R.drawable.icon_chanel_gsc,"生活小常识","");
        // mainChannels receives ids 101 to 104 in this order; the RSS list receives 201 and 202,
        // each with its feed address.
        mainChannels.add(item);
        mainChannels.add(item1);
        mainChannels.add(item2);
        mainChannels.add(item3);
        rssChannels  = new ArrayList<>();
        ChannelItem item9 = new ChannelItem(201,R.drawable.icon_chanel_gsc,"中国地震局","https://rsshub.app/earthquake");
        ChannelItem item10 = new ChannelItem(202,R.drawable.icon_channel_chengyu,"全国气象预警","https://rsshub.app/weatheralarm");
        rssChannels.add(item9);
        rssChannels.add(item10);
    }
}
