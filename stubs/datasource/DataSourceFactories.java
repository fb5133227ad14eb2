package datasource;

import android.content.Context;

import G2.l_2;

/** Stand-in for the helper that builds the video engine's data source factory; nothing is read. */
public final class DataSourceFactories {
    public static l_2 createDataSourceFactory(Context context, String userAgent) {
        return new l_2();
    }
}
