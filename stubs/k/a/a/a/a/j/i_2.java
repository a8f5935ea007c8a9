// Renderer stand-in for GPUImage's filter group: the filters it applies in turn.
package k.a.a.a.a.j;

import java.util.ArrayList;
import java.util.List;

public class i_2 extends b {

    public final List<b> filters = new ArrayList<>();
}
