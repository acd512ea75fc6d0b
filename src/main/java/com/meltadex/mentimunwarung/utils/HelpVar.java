/*
 * Mutable boolean holder that starts false, so code can share one flag and change it through
 * getFlag and setFlag.
 */
package com.meltadex.mentimunwarung.utils;

public class HelpVar {
    public boolean flag;

    public HelpVar(){
        this.flag = false;
    }

    public boolean getFlag(){
        return this.flag;
    }

    public void setFlag(boolean flag){
        this.flag = flag;
    }

}
