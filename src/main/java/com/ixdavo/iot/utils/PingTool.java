/*
 * Checks whether a host is reachable by running the system ping command and reading its summary
 * text. isNetworkAvailable pings the host in IP and returns true only for status 0. networkPing
 * returns 0 when the output shows 0% loss, 1 for 100% loss, 2 for empty output, and -1 on an
 * IOException or for any other output.
 */
package com.ixdavo.iot.utils;

import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class PingTool {
    /** 域名 */
    public static String IP;

    static {
        // IP is public and static, so any caller can change the target host.
        IP = "www.baidu.com";
    }

    public static boolean isNetworkAvailable() {
        return networkPing(IP) == 0;
    }

    public static int networkPing(String ip) {
        int status = -1;
        Process proccess = null;
        BufferedReader reader = null;
        try {
            // Sends three packets with a three-second deadline. Reading the output blocks until
            // the command closes it.
            proccess = Runtime.getRuntime().exec("ping -c 3 -w 3 " + ip);
            InputStream in = proccess.getInputStream();
            reader = new BufferedReader(new InputStreamReader(in));
            StringBuffer buffer = new StringBuffer();
            String line = "";
            while ((line = reader.readLine()) != null) {
                buffer.append(line);
            }
            String result = buffer.toString();
            if (result.equals("")) {//未发现主机
                status = 2;
            }
            else if (result.contains("100% packet loss")) {//ping失败
                status = 1;
            }
            else if (result.matches("(?s).*(?<![0-9.])0% packet loss.*")) {//ping成功
                status = 0;
            }
        } catch (IOException e) {
            Log.d("----result---", "networkPing-result = IOException status -1");
            return -1;
        } catch (Throwable e) {
            Log.d("----result---", "networkPing-result = null status -1");
            throw e;
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException ignored) {
                }
            }
            if (proccess != null) {
                proccess.destroy();
            }
        }
        Log.d("----result---", "networkPing-result = null status -1");
        return status;
    }
}
