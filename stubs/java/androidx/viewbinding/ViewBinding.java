// Stand-in for androidx.viewbinding (not served by any registry): the type the layouts' binding classes implement.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {
    @NonNull
    View getRoot();
}
