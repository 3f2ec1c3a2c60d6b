/*
 * Adds volume, mute, musicSrc and playMode to ReportStateInfo and replaces the inherited play
 * accessors with ones backed by its own play field.
 */
package com.ixdavo.iot.bean.gwrepsonse;

public class ReportMusicInfo extends ReportStateInfo {

    private int volume;

    private int mute;

    /**
     * musicSrc and playMode start at -1 like the base fields, while volume and mute start at 0.
     */
    private int musicSrc = -1;

    private int play;

    private int playMode = -1;


    /**
     * This play field starts at 0 and hides the base one, so getPlay on a new instance returns 0,
     * not the base class's -1.
     */
    @Override
    public int getPlay() {
        return play;
    }

    @Override
    public void setPlay(int play) {
        this.play = play;
    }

    public int getVolume() {
        return volume;
    }

    public void setVolume(int volume) {
        this.volume = volume;
    }

    public int getMute() {
        return mute;
    }

    public void setMute(int mute) {
        this.mute = mute;
    }

    public int getMusicSrc() {
        return musicSrc;
    }

    public void setMusicSrc(int musicSrc) {
        this.musicSrc = musicSrc;
    }

    public int getPlayMode() {
        return playMode;
    }

    public void setPlayMode(int playMode) {
        this.playMode = playMode;
    }


}
