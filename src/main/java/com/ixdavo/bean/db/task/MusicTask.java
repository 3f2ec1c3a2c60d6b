package com.ixdavo.bean.db.task;

/**
 * Music task. Only one of play, next and volume is set; -1 leaves a field out.
 */
public class MusicTask extends BaseDevTask {

    /**
     * 播放 1:播放 0:暂停
     */
    private int play = -1;

    /**
     * 切歌 1:下一首 0:上一首
     */
    private int next = -1;

    /**
     * 音量
     */
    private int volume = -1;

    public int getPlay() {
        return play;
    }

    public void setPlay(int play) {
        this.play = play;
    }

    public int getNext() {
        return next;
    }

    public void setNext(int next) {
        this.next = next;
    }

    public int getVolume() {
        return volume;
    }

    public void setVolume(int volume) {
        this.volume = volume;
    }
}
