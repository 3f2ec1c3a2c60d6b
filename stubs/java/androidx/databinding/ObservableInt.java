/*
 * Stand-in for the data binding runtime (androidx.databinding:databinding-runtime), which is not
 * served here: an observable int that notifies its callbacks when it is set to another value.
 */
package androidx.databinding;

import java.io.Serializable;

public class ObservableInt extends BaseObservable implements Serializable {
    private int mValue;

    public ObservableInt() {
    }

    public ObservableInt(int value) {
        mValue = value;
    }

    public int get() {
        return mValue;
    }

    public void set(int value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
