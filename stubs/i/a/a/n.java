// Stand-in for the photo editor library: save settings; this editor offers none to choose.
package i.a.a;

public class n {
}
