/*
 * Stand-in for com.calverex.security.prompt.SecurityPromptBean of the device-cloud SDK (not
 * served): the cloud's answer to the SDK's licence validation.
 */
package com.calverex.security.prompt;

import java.util.List;

public class SecurityPromptBean {
    public boolean success;
    public List<String> validateMsg;
}
