/*
 * Holds the option lists and current picks for the RTU serial settings screen. The lists are
 * filled once in the constructor, and each pick is kept as an index into its list rather than as
 * the value itself.
 */
package com.ixdavo.same.ui.device.rtu.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import com.ixdavo.same.ui.base.MBaseViewModel;

import java.util.ArrayList;
import java.util.List;

public class RtuParamSetViewModel extends MBaseViewModel {
    public List<Integer> baudRateList = new ArrayList<>();
    public List<String> dataBitsList = new ArrayList<>();
    public List<String> stopBitsList = new ArrayList<>();
    public List<String> parityList = new ArrayList<>();
    /**
     * These are indexes into the lists above: baudRate starts at 2, which is 9600 in baudRateList,
     * and the others start at 0, the first entry of each list.
     */
    public int baudRate = 2;
    public int dataBits;
    public int stopBits;
    public int parity;

    public RtuParamSetViewModel(@NonNull Application application) {
        super(application);

        initData();
    }

    private void initData() {
        baudRateList.add(2400);
        baudRateList.add(4800);
        baudRateList.add(9600);
        baudRateList.add(14400);
        baudRateList.add(19200);
        baudRateList.add(38400);
        baudRateList.add(57600);
        baudRateList.add(115200);

        dataBitsList.add("8位");
        dataBitsList.add("9位");

        stopBitsList.add("1位");
        stopBitsList.add("2位");

        parityList.add("无");
        parityList.add("偶");
        parityList.add("奇");
    }

    public void saveSet() {

    }
}
