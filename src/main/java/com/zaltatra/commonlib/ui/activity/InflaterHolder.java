/*
 * Constructing it fetches the LayoutInflater for the context; nothing is stored.
 */
package com.zaltatra.commonlib.ui.activity;

import android.content.Context;
import android.view.LayoutInflater;

public class InflaterHolder {
    
    public InflaterHolder(Context context) {
        super();
        LayoutInflater.from(context);
    }

}
