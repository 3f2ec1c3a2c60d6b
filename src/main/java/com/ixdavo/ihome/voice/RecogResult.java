package com.ixdavo.ihome.voice;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 百度语音识别结果（asr.partial 事件的参数）
 * The params carry the candidates in "results_recognition", the stage in "result_type"
 * ("partial_result" while speaking, "final_result" at the end) and an error code in "error",
 * 0 when there is none.
 */
public class RecogResult {
    private static final int ERROR_NONE = 0;

    private String[] resultsRecognition;
    private String resultType = "";
    private int error = -1;

    /**
     * Params that are not JSON give a result with an error and no candidates.
     */
    public static RecogResult parseJson(String jsonStr) {
        RecogResult result = new RecogResult();
        try {
            JSONObject json = new JSONObject(jsonStr);
            result.error = json.optInt("error", ERROR_NONE);
            result.resultType = json.optString("result_type");
            JSONArray arr = json.optJSONArray("results_recognition");
            if (arr != null) {
                String[] results = new String[arr.length()];
                for (int i = 0; i < arr.length(); i++) {
                    results[i] = arr.getString(i);
                }
                result.resultsRecognition = results;
            }
        } catch (JSONException | NullPointerException e) {
            e.printStackTrace();
        }
        return result;
    }

    public String[] getResultsRecognition() {
        return resultsRecognition;
    }

    public int getError() {
        return error;
    }

    public boolean hasError() {
        return error != ERROR_NONE;
    }

    public boolean isPartialResult() {
        return "partial_result".equals(resultType);
    }

    public boolean isFinalResult() {
        return "final_result".equals(resultType);
    }
}
