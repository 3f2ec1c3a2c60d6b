/*
 * Stand-in for com.calverex.security.prompt.ISecurityPrompt of the device-cloud SDK (not served):
 * the service interface of the SDK's security prompt component (SecurityPromptImpl).
 */
package com.calverex.security.prompt;

public interface ISecurityPrompt {
}
