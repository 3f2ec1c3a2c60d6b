package com.ixdavo.bean.db.condition;

/**
 * Security device condition. state is the arm/disarm index; value is the close/start index that
 * only door and window sensors keep (the others get 1).
 */
public class SecurityCondition extends BaseDevCondition {

    /**
     * 触发值 0:关闭 1:启动
     */
    private int value;

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
