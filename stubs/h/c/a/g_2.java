// Stand-in for the shrunk name of AndroidSVG's SVG: hands on to com.caverock.androidsvg.
package h.c.a;

import android.graphics.Picture;

import com.caverock.androidsvg.SVG;
import com.caverock.androidsvg.SVGParseException;

public class g_2 {

    private final SVG svg;

    private g_2(SVG svg) {
        this.svg = svg;
    }

    public static g_2 c(String text) throws i_2 {
        try {
            return new g_2(SVG.getFromString(text));
        } catch (SVGParseException e) {
            throw new i_2(e);
        }
    }

    public Picture d() {
        return svg.renderToPicture();
    }
}
