/*
 * Plain holder for image description data: two int fields, five strings, a 32-byte array and two
 * reserved int arrays sized at declaration; toString reports the ints and strings only, omitting
 * appElfSha256, reserv1 and reserv2.
 */
package com.ixdavo.same.ui.setting.bean;

public class ImageHeaderPadKnob {
    private int magicWord;
    private int secureVersion;
    private int[] reserv1 = new int[2];
    private String version;
    private String projectName;
    private String time;
    private String date;
    private String idfVer;

    private byte[] appElfSha256 = new byte[32];
    private int[] reserv2 = new int[20];

    @Override
    public String toString() {
        return "ImageHeaderPadKnob{" +
                "magicWord=" + magicWord +
                ", secureVersion=" + secureVersion +
                ", version='" + version + '\'' +
                ", projectName='" + projectName + '\'' +
                ", time='" + time + '\'' +
                ", date='" + date + '\'' +
                ", idfVer='" + idfVer + '\'' +
                '}';
    }
}
