/*
 * Holds the GL objects for drawing video frames and the order they must be made in: buildProgram
 * compiles and links the shaders, caches attribute and uniform locations and marks the program
 * built; buildTextures uploads each frame's planes into three textures; drawFrame binds those
 * textures to this window's units and draws the quad. drawFrame returns at once until a build has
 * succeeded, and it shows a picture only after textures have been uploaded. Object ids live in
 * fields that stay -1 (textures) or 0 (program) until created.
 */
package com.renvovio.api;

import android.opengl.GLES20;
import android.util.Log;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * OpenGL ES 2.0 program that draws one I420 frame: the y, u and v planes are uploaded as three
 * luminance textures and converted to RGB in the fragment shader. All calls must run on the GL
 * thread of the surface (GLFrameRenderer's callbacks).
 */
public class GLProgram {
    private static final String TAG = "GLProgram";

    /**
     * Passes position and texture coordinate straight through; the fragment shader receives tc
     * interpolated across the quad.
     */
    private static final String VERTEX_SHADER = "attribute vec4 vPosition;\n"
            + "attribute vec2 a_texCoord;\n"
            + "varying vec2 tc;\n"
            + "void main() {\n"
            + "  gl_Position = vPosition;\n"
            + "  tc = a_texCoord;\n"
            + "}\n";

    // BT.601 limited range to RGB
    private static final String FRAGMENT_SHADER = "precision mediump float;\n"
            + "uniform sampler2D tex_y;\n"
            + "uniform sampler2D tex_u;\n"
            + "uniform sampler2D tex_v;\n"
            + "varying vec2 tc;\n"
            + "void main() {\n"
            + "  float y = (texture2D(tex_y, tc).r - 0.0625) * 1.164;\n"
            + "  float u = texture2D(tex_u, tc).r - 0.5;\n"
            + "  float v = texture2D(tex_v, tc).r - 0.5;\n"
            + "  gl_FragColor = vec4(y + 1.596 * v, y - 0.392 * u - 0.813 * v, y + 2.017 * u, 1.0);\n"
            + "}\n";

    /**
     * Full-surface quad as a triangle strip: bottom left, bottom right, top left, top right, the
     * order GLFrameRenderer.updateVideoPosition fills.
     */
    private static final float[] SQUARE_VERTICES = {-1f, -1f, 1f, -1f, -1f, 1f, 1f, 1f};
    // The first picture row is the top of the frame.
    private static final float[] COORD_VERTICES = {0f, 1f, 1f, 1f, 0f, 0f, 1f, 0f};

    /**
     * Window index; each window uses its own three texture units, so several renderers can share a
     * context.
     */
    private final int mWinPosition;
    /**
     * 0 until linked; buildProgram keeps retrying while it is not positive.
     */
    private int mProgram;
    private int mPositionHandle = -1;
    private int mCoordHandle = -1;
    private int mYHandle = -1;
    private int mUHandle = -1;
    private int mVHandle = -1;
    /**
     * -1 means no texture yet; uploadPlane then generates one.
     */
    private int mYTid = -1;
    private int mUTid = -1;
    private int mVTid = -1;
    /**
     * -1 so that the first buildTextures always counts as a size change.
     */
    private int mVideoWidth = -1;
    private int mVideoHeight = -1;
    /**
     * Direct and in native byte order, as glVertexAttribPointer with a Buffer needs.
     */
    private ByteBuffer mVerticeBuffer;
    private ByteBuffer mCoordBuffer;
    private boolean isProgBuilt = false;

    public GLProgram(int position) {
        mWinPosition = position;
    }

    public boolean isProgramBuilt() {
        return isProgBuilt;
    }

    public void buildProgram() {
        // Fills the buffers only when none exist, so a quad set earlier through createBuffers is
        // kept.
        if (mVerticeBuffer == null) {
            createBuffers(SQUARE_VERTICES);
        }
        if (mProgram <= 0) {
            mProgram = createProgram(VERTEX_SHADER, FRAGMENT_SHADER);
        }
        // Compile or link failed: locations stay -1 and isProgBuilt stays false, so drawFrame does
        // nothing and a later call retries.
        if (mProgram <= 0) {
            return;
        }
        mPositionHandle = GLES20.glGetAttribLocation(mProgram, "vPosition");
        mCoordHandle = GLES20.glGetAttribLocation(mProgram, "a_texCoord");
        mYHandle = GLES20.glGetUniformLocation(mProgram, "tex_y");
        mUHandle = GLES20.glGetUniformLocation(mProgram, "tex_u");
        mVHandle = GLES20.glGetUniformLocation(mProgram, "tex_v");
        isProgBuilt = true;
    }

    /**
     * Uploads the three planes; the textures are recreated when the frame size changes.
     */
    public void buildTextures(ByteBuffer y, ByteBuffer u, ByteBuffer v, int width, int height) {
        // E.g. a 640x480 frame after 320x240 ones counts as a change, and all three textures are
        // recreated.
        boolean sizeChanged = width != mVideoWidth || height != mVideoHeight;
        if (sizeChanged) {
            mVideoWidth = width;
            mVideoHeight = height;
        }
        mYTid = uploadPlane(mYTid, y, width, height, sizeChanged);
        // Chroma planes are half size in each direction by integer division: a 641x481 frame gives
        // 320x240.
        mUTid = uploadPlane(mUTid, u, width / 2, height / 2, sizeChanged);
        mVTid = uploadPlane(mVTid, v, width / 2, height / 2, sizeChanged);
    }

    public void drawFrame() {
        if (!isProgBuilt) {
            return;
        }
        GLES20.glUseProgram(mProgram);
        // Two floats per vertex, so an 8-byte stride (2 x 4 bytes).
        GLES20.glVertexAttribPointer(mPositionHandle, 2, GLES20.GL_FLOAT, false, 8, mVerticeBuffer);
        GLES20.glEnableVertexAttribArray(mPositionHandle);
        GLES20.glVertexAttribPointer(mCoordHandle, 2, GLES20.GL_FLOAT, false, 8, mCoordBuffer);
        GLES20.glEnableVertexAttribArray(mCoordHandle);

        // Window 0 uses units 0 to 2, window 1 units 3 to 5, and so on.
        int unit = mWinPosition * 3;
        bindPlane(unit, mYTid, mYHandle);
        bindPlane(unit + 1, mUTid, mUHandle);
        bindPlane(unit + 2, mVTid, mVHandle);

        // Four strip vertices make the two triangles of the quad.
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        // Blocks until GL has finished the draw before returning.
        GLES20.glFinish();
        // Leaves the attribute arrays disabled for whatever draws next in the same context.
        GLES20.glDisableVertexAttribArray(mPositionHandle);
        GLES20.glDisableVertexAttribArray(mCoordHandle);
    }

    /**
     * Sets the quad's four corners (x, y pairs in clip space).
     */
    public void createBuffers(float[] vert) {
        // The coordinate buffer is built once and kept; only the vertex buffer is replaced.
        mVerticeBuffer = toBuffer(vert);
        if (mCoordBuffer == null) {
            mCoordBuffer = toBuffer(COORD_VERTICES);
        }
    }

    private void bindPlane(int unit, int textureId, int handle) {
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0 + unit);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId);
        // The sampler uniform takes the unit number, not the texture id.
        GLES20.glUniform1i(handle, unit);
    }

    private int uploadPlane(int textureId, ByteBuffer plane, int width, int height, boolean sizeChanged) {
        // A size change replaces the texture: the old one is deleted before a new id is generated.
        if (textureId < 0 || sizeChanged) {
            if (textureId >= 0) {
                GLES20.glDeleteTextures(1, new int[]{textureId}, 0);
            }
            int[] textures = new int[1];
            GLES20.glGenTextures(1, textures, 0);
            textureId = textures[0];
        }
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId);
        // Rows of half-width chroma planes need not be 4-byte aligned.
        GLES20.glPixelStorei(GLES20.GL_UNPACK_ALIGNMENT, 1);
        // Re-specifies the whole texture on every frame, reading width x height bytes from the
        // buffer's position.
        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_LUMINANCE, width, height, 0,
                GLES20.GL_LUMINANCE, GLES20.GL_UNSIGNED_BYTE, plane);
        // No mipmap filter here and clamped wrapping below; ES 2.0 requires both for textures
        // whose sides are not powers of two, such as 640x480 frames.
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_NEAREST);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        return textureId;
    }

    private static ByteBuffer toBuffer(float[] values) {
        // 4 bytes per float; rewound so GL reads from the first value.
        ByteBuffer buffer = ByteBuffer.allocateDirect(values.length * 4);
        buffer.order(ByteOrder.nativeOrder());
        buffer.asFloatBuffer().put(values);
        buffer.position(0);
        return buffer;
    }

    /**
     * Returns 0 if either shader fails, the program can't be created or linking fails, so callers
     * test for a positive id.
     */
    private static int createProgram(String vertexSource, String fragmentSource) {
        int vertexShader = loadShader(GLES20.GL_VERTEX_SHADER, vertexSource);
        int pixelShader = loadShader(GLES20.GL_FRAGMENT_SHADER, fragmentSource);
        if (vertexShader == 0 || pixelShader == 0) {
            return 0;
        }
        int program = GLES20.glCreateProgram();
        if (program != 0) {
            GLES20.glAttachShader(program, vertexShader);
            GLES20.glAttachShader(program, pixelShader);
            GLES20.glLinkProgram(program);
            int[] linkStatus = new int[1];
            GLES20.glGetProgramiv(program, GLES20.GL_LINK_STATUS, linkStatus, 0);
            if (linkStatus[0] != GLES20.GL_TRUE) {
                Log.e(TAG, "Could not link program: " + GLES20.glGetProgramInfoLog(program));
                GLES20.glDeleteProgram(program);
                program = 0;
            }
        }
        return program;
    }

    /**
     * Returns 0 if the shader can't be created or fails to compile, after logging the compiler
     * output.
     */
    private static int loadShader(int shaderType, String source) {
        int shader = GLES20.glCreateShader(shaderType);
        if (shader != 0) {
            GLES20.glShaderSource(shader, source);
            GLES20.glCompileShader(shader);
            int[] compiled = new int[1];
            GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, compiled, 0);
            if (compiled[0] == 0) {
                Log.e(TAG, "Could not compile shader " + shaderType + ": " + GLES20.glGetShaderInfoLog(shader));
                GLES20.glDeleteShader(shader);
                shader = 0;
            }
        }
        return shader;
    }
}
