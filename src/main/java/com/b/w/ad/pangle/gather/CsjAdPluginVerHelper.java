/*
 * Maps a class to a known ad plugin version by searching the string ClassDescriber produces for
 * that class for each version's tag.
 */
package com.b.w.ad.pangle.gather;

import android.text.TextUtils;

import unnamed.ClassDescriber;

public class CsjAdPluginVerHelper {

    public enum CsjAdPluginVer {

        UNKNOWN(""),
        VER_5007("5007"),
        VER_5101("5101");

        private String tag;

        CsjAdPluginVer(String tag) {
            this.tag = tag;
        }

        public String getTag() {
            return tag;
        }
    }

    public static CsjAdPluginVer getPluginVer(Class<?> clazz){
        String cn = ClassDescriber.describe(clazz);
        // values() runs in declaration order and the first tag found wins, so a description
        // containing both 5007 and 5101 yields VER_5007; entries with an empty tag never match.
        for (CsjAdPluginVer ver : CsjAdPluginVer.values()) {
            if(!TextUtils.isEmpty(ver.getTag()) && cn.contains(ver.getTag())){
                return ver;
            }
        }
        return CsjAdPluginVer.UNKNOWN;
    }
}
