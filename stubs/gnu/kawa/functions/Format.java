// Stand-in for Kawa's gnu.kawa.functions.Format: Common Lisp style formatting, where each ~A shows the next argument.
package gnu.kawa.functions;

public class Format
{
  public static String formatToString(int flags, Object... args) {
    // Only ~A is handled here and flags is ignored, unlike Kawa's format, which handles the full
    // set of directives such as ~S and ~%.
    String format = args[0].toString();
    StringBuilder out = new StringBuilder();
    int next = 1;
    for (int i = 0; i < format.length(); i++) {
      if (format.startsWith("~A", i) && next < args.length) {
        out.append(args[next++]);
        i++;
      } else {
        out.append(format.charAt(i));
      }
    }
    return out.toString();
  }
}
