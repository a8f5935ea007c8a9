package app.photo.editor.network;

import n.a0;

public final class NetworkDefaults {

    public static final a0 TYPE = new a0("application/json; charset=utf-8");
}
