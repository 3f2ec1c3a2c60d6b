/*
 * Renders YUV420P video frames onto a GLSurfaceView through a GLProgram. On each draw, onDrawFrame
 * pulls a frame and its size from JNIInterface.getFrameMore into a fixed byte array and splits it
 * into Y, U and V planes. update(int,int) then fits the vertex rectangle to the surface aspect
 * ratio and resizes the plane buffers, and update(byte[],byte[],byte[]) copies the planes in
 * before they are uploaded and drawn. The three plane buffers are shared between these calls under
 * the renderer's own monitor. Aspect fitting waits until onSurfaceChanged has stored a surface
 * size.
 */
package com.renvovio.api;

import android.opengl.GLES20;
import android.opengl.GLSurfaceView;

import com.renvovio.Lancensapp.JNIInterface;

import java.nio.ByteBuffer;
import java.util.Arrays;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class GLFrameRenderer implements GLSurfaceView.Renderer {

    /**
     * Used only to call requestRender; null is tolerated at both call sites.
     */
    private GLSurfaceView mTargetSurface;
    private GLProgram prog;
    private boolean isAlwaysRefresh;
    /**
     * Passed unchanged to every getFrameMore call.
     */
    private int position;

    /**
     * Null until the first frame with a positive size; while null, onDrawFrame draws nothing.
     * Replaced and filled only inside synchronized (this).
     */
    private ByteBuffer yBuffer;
    private ByteBuffer uBuffer;
    private ByteBuffer vBuffer;
    /**
     * Size the plane buffers were last allocated for, stored unrotated; 0 until the first frame.
     */
    private int mVideoWidth = 0, mVideoHeight = 0;
    private int mSurfaceWidth, mSurfaceHeight;
    private OnVideoPlayListener mListener;

    /**
     * Only 0, 90 and 180 get their own vertex layouts; any other value uses the 270 layout and
     * swaps width and height in the getters.
     */
    private int orientation = 0;

    /**
     * 1920*1080*3/2 = 3,110,400 bytes: a 1920x1080 Y plane plus two quarter-size chroma planes,
     * reused for every frame.
     */
    private byte[] yuv420pBuf = new byte[1920 * 1080 * 3 / 2];
    /**
     * When false, onDrawFrame skips the native fetch, so the size stays 0x0 and the previous
     * buffer contents are drawn again.
     */
    private boolean getFrameAble = false;

    public interface OnVideoPlayListener {
        void onPlay(int w, int h);
    }

    public GLFrameRenderer(OnVideoPlayListener listener, GLSurfaceView surface, int position) {
        mListener = listener;
        mTargetSurface = surface;
        this.position = position;
        isAlwaysRefresh = true;
        // Only the object is created here; its program is built later on the GL thread in
        // onSurfaceCreated.
        prog = new GLProgram(0);
        getFrameAble = true;
    }

    public void setOrientation(int rotate) {
        orientation = rotate;
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        // GLSurfaceView can call this again with a new EGL context, so the program is built only
        // when isProgramBuilt reports false.
        if (!prog.isProgramBuilt()) {
            prog.buildProgram();
        }
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        // 设置视窗大小及位置
        GLES20.glViewport(0, 0, width, height);
        // Until this has run, both surface sizes are 0 and update(int,int) skips aspect fitting.
        updateWidthHeight(width, height);
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        // New zeroed array each frame, so a skipped fetch leaves width and height at 0.
        int[] widthAndHeight = new int[2];
        if (getFrameAble) {
            JNIInterface.getFrameMore(yuv420pBuf, widthAndHeight, position);
        }
        int width = widthAndHeight[0];
        int height = widthAndHeight[1];
        byte[] yuvAllByte = yuv420pBuf;
        // Plane offsets for 640x480: Y is 0 to 307200, U is 307200 to 384000, V is 384000 to
        // 460800.
        byte[] yByte = Arrays.copyOfRange(yuvAllByte, 0, width * height);
        byte[] uByte = Arrays.copyOfRange(yuvAllByte, width * height, width * height + width * height / 4);
        byte[] vByte = Arrays.copyOfRange(yuvAllByte, width * height + width * height / 4, width * height + width * height / 2);
        // Resizing must come before the copy so each buffer's capacity matches its plane length.
        if (width > 0 && height > 0) {
            update(width, height);
        }
        // With a 0x0 size the slices are empty, and the buffers keep the last frame's bytes.
        update(yByte, uByte, vByte);

        synchronized (this) {
            if (yBuffer != null && isAlwaysRefresh) {
                // reset position, have to be done
                yBuffer.position(0);
                uBuffer.position(0);
                vBuffer.position(0);
                prog.buildTextures(yBuffer, uBuffer, vBuffer, mVideoWidth, mVideoHeight);
                // Clears to fully transparent black before drawing the textured quad.
                GLES20.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
                GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
                prog.drawFrame();
            }
        }
    }

    /**
     * Adjusts the display ratio and reallocates the yuv buffers when the video size changes.
     */
    public void update(int w, int h) {
        // surfaceRatio and videoRatio are the height/width ratios of the surface and of the video,
        // the video's swapped at 90 and 270. A 1920x1080 surface (surfaceRatio 0.5625) showing
        // 640x480 video (videoRatio 0.75) gets hRatio 0.75, so the picture is pillarboxed.
        if (w > 0 && h > 0) {
            if (mSurfaceWidth > 0 && mSurfaceHeight > 0) {

                // 调整比例
                float surfaceRatio = 1f * mSurfaceHeight / mSurfaceWidth;
                float videoRatio = 1f * h / w;
                if (orientation == 90 || orientation == 270) {
                    videoRatio = 1f * w / h;
                }
                // Exact float comparison; near-equal ratios take one of the scaling branches
                // instead.
                if (surfaceRatio == videoRatio) {
                    updateVideoPosition(1f, 1f);
                } else if (surfaceRatio < videoRatio) {
                    updateVideoPosition(surfaceRatio / videoRatio, 1f);
                } else {
                    // A 480x640 surface (ratio 1.333) showing 1920x1080 video (0.5625) gets vRatio
                    // 0.421875, so the picture is letterboxed.
                    updateVideoPosition(1f, videoRatio / surfaceRatio);
                }
            }
            // Buffers are reallocated only on a size change, but the vertex rectangle and the
            // listener are updated on every call.
            if (w != mVideoWidth || h != mVideoHeight) {
                this.mVideoWidth = w;
                this.mVideoHeight = h;
                int yarraySize = w * h;
                int uvarraySize = yarraySize / 4;
                synchronized (this) {
                    yBuffer = ByteBuffer.allocate(yarraySize);
                    uBuffer = ByteBuffer.allocate(uvarraySize);
                    vBuffer = ByteBuffer.allocate(uvarraySize);
                }
            }
            // Because onDrawFrame calls this for every frame with a positive size, onPlay fires
            // once per drawn frame on the GL thread, with orientation-adjusted dimensions.
            if (mListener != null) {
                mListener.onPlay(getVideoWidth(), getVideoHeight());
            }
        }
    }

    /**
     * Builds four x,y corner pairs of a rectangle spanning ±hRatio horizontally and ±vRatio
     * vertically; each orientation lists the same corners in a different order.
     */
    private void updateVideoPosition(float hRatio, float vRatio) {
        float[] buff = new float[8];
        switch (orientation) {
            case 0:
                buff[0] = buff[4] = -hRatio;
                buff[1] = buff[3] = -vRatio;
                buff[2] = buff[6] = hRatio;
                buff[5] = buff[7] = vRatio;
                break;
            case 90:
                buff[0] = buff[2] = -hRatio;
                buff[1] = buff[5] = vRatio;
                buff[3] = buff[7] = -vRatio;
                buff[4] = buff[6] = hRatio;
                break;
            // Each coordinate here is the negation of case 0.
            case 180:
                buff[0] = buff[4] = hRatio;
                buff[1] = buff[3] = vRatio;
                buff[2] = buff[6] = -hRatio;
                buff[5] = buff[7] = -vRatio;
                break;
            // Each coordinate is the negation of case 90; the default also catches orientations
            // other than 0, 90 and 180.
            case 270:
            default:
                buff[0] = buff[2] = hRatio;
                buff[1] = buff[5] = -vRatio;
                buff[3] = buff[7] = vRatio;
                buff[4] = buff[6] = -hRatio;
                break;
        }

        if (prog != null) {
            prog.createBuffers(buff);
        }
    }

    /**
     * Copies the y, u and v planes into the texture buffers and requests a render.
     */
    public void update(byte[] y, byte[] u, byte[] v) {
        synchronized (this) {
            if (yBuffer != null && uBuffer != null && vBuffer != null) {
                // clear resets the position to 0 without zeroing the contents; each put needs the
                // array length to fit the capacity, which holds when the sizes match the last
                // update(int,int).
                yBuffer.clear();
                uBuffer.clear();
                vBuffer.clear();
                yBuffer.put(y, 0, y.length);
                uBuffer.put(u, 0, u.length);
                vBuffer.put(v, 0, v.length);
            }
        }
        // Since onDrawFrame calls this, each drawn frame requests the next one while
        // isAlwaysRefresh is true.
        if (mTargetSurface != null && isAlwaysRefresh) {
            mTargetSurface.requestRender();
        }
    }

    public void setOnVideoPlayListener(OnVideoPlayListener l) {
        mListener = l;
    }

    /**
     * 更新view的宽高度
     */
    public void updateWidthHeight(int width, int height) {
        this.mSurfaceWidth = width;
        this.mSurfaceHeight = height;
    }

    public boolean isAlwaysRefresh() {
        return isAlwaysRefresh;
    }

    public void setAlwaysRefresh(boolean alwaysRefresh) {
        // When false, onDrawFrame stops drawing and stops requesting further renders; the render
        // requested here lets the change take effect.
        this.isAlwaysRefresh = alwaysRefresh;
        if (mTargetSurface != null) {
            mTargetSurface.requestRender();
        }
    }

    public int getVideoWidth() {
        // Swaps to the video height for 90, 270 and any other orientation not listed.
        switch (orientation) {
            case 0:
            case 180:
                return mVideoWidth;
        }
        return mVideoHeight;
    }

    public int getVideoHeight() {
        switch (orientation) {
            case 0:
            case 180:
                return mVideoHeight;
        }
        return mVideoWidth;
    }

    public boolean isGetFrameAble() {
        return getFrameAble;
    }

    public void setGetFrameAble(boolean getFrameAble) {
        this.getFrameAble = getFrameAble;
    }
}
