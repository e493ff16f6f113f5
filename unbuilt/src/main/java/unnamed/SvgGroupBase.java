/*
 * Base for SVG container elements that keep their child nodes in order and carry
 * conditional-processing attributes. f appends each parsed child to children, and a() returns that
 * same list object. The setters store the feature, extension and format sets and the language
 * string, and the matching getters return them. Every field except children starts as null and
 * stays null until its setter runs.
 */
package unnamed;

import com.caverock.androidsvg.SVG;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.xml.sax.SAXException;

public abstract class SvgGroupBase extends SvgBase implements SVG.SvgContainer, SVG.SvgConditional {

    /**
     * Children stay in insertion order, the order in which f receives them.
     */
    public List children;
    public HashSet requiredFeatures;
    public String systemLanguage;
    public HashSet requiredExtensions;
    public HashSet requiredFormats;

    public SvgGroupBase() {
        children = new ArrayList();
        requiredFeatures = null;
        systemLanguage = null;
        requiredExtensions = null;
        requiredFormats = null;
    }

    @Override
    public final List a() {
        return children;
    }

    // This set is not stored, so it is always absent.
    @Override
    public final Set b() {
        return null;
    }

    @Override
    public final String c() {
        return systemLanguage;
    }

    @Override
    public final void e(HashSet set) {
        requiredFeatures = set;
    }

    @Override
    public void f(SvgNode svgNode) throws SAXException {
        children.add(svgNode);
    }

    @Override
    public final void g(HashSet set) {
        requiredFormats = set;
    }

    @Override
    public final Set getRequiredFeatures() {
        return requiredFeatures;
    }

    @Override
    public final void h(String str) {
        systemLanguage = str;
    }

    @Override
    public final void i(HashSet set) {
        requiredExtensions = set;
    }

    // The given set is ignored.
    @Override
    public final void j(HashSet set) {
    }

    @Override
    public final Set l() {
        return requiredExtensions;
    }

    @Override
    public final Set m() {
        return requiredFormats;
    }

}
