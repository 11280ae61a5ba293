/*
 * Holds one entry of the reminder config parsed from JSON: the reminder class to instantiate,
 * whether it is switched on (open equal to 1), and its sort weight.
 */
package com.b.w.mob.ui.cleancore.authremind;

import androidx.annotation.Keep;

import unnamed.JsonKey;

@Keep
public class AuthModel {
    @JsonKey("clz_name")
    private String clzName;

    private int open;

    private int weight;

    public String getClzName() {
        return clzName;
    }

    public int getOpen() {
        return open;
    }

    public int getWeight() {
        return weight;
    }

    public void setOpen(int open) {
        this.open = open;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

}
