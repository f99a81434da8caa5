package com.lantevik.plugin.nativeutils;

public class NativeUtils {

    //JNI 方法
    public static native void nativeDoCheat(int Cheatid,int Gamecheatid,int value);
    
    //开关功能标志位
    public static final int CHEAT1_ENABLE = 0x00000001;
    public static final int CHEAT2_ENABLE = 0x00000002;
    public static final int CHEAT3_ENABLE = 0x00000004;
    public static final int CHEAT4_ENABLE = 0x00000008;
    public static final int CHEAT5_ENABLE = 0x00000010;
}
