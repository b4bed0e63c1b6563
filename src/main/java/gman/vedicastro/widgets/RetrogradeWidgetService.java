/*
 * Creates a new RetroGradeListProvider for each adapter request, from the application context and
 * the request intent.
 */
package gman.vedicastro.widgets;

import android.content.Intent;
import android.widget.RemoteViewsService;

public class RetrogradeWidgetService extends RemoteViewsService{
    @Override
    public RemoteViewsFactory onGetViewFactory(Intent intent) {
        return new RetroGradeListProvider(getApplicationContext(),intent);
    }
}
