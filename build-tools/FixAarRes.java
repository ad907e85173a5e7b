import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * Rewrites AAR res/ folders (in place) so that Debian's aapt v1, linking against the API 29
 * framework-res.apk, accepts resources written for aapt2 and newer SDKs:
 *  - replaces references to framework colours that the old framework lacks (@android:color/system_accent1_100, used
 *    by Material's dynamic colours in values-v31, color-v31, values-v34) with a grey placeholder, and drops style
 *    items that reference other unknown framework resources;
 *  - inlines aapt2 {@code <macro>} definitions (@macro/x references) and removes the definitions;
 *  - rewrites {@code <id name="x"/>} as {@code <item type="id" name="x"/>}, and {@code <dimen>30%</dimen>}
 *    as a fraction-format dimen item;
 *  - removes duplicate {@code <attr>} entries inside one declare-styleable (aapt v1: "already been defined"),
 *    and the format of android: attrs listed in a declare-styleable (read as a redefinition);
 *  - turns "@id/x" into "@+id/x" in layouts and other non-values XML (aapt v1 rejects forward references);
 *  - removes android:X="..." XML attributes and style items for framework attrs the old framework lacks, and
 *    turns such attrs inside a declare-styleable into app attrs named android_X (declared in STAND_IN_RES_DIR), so
 *    that fields like R.styleable.ColorStateListItem_android_lStar, which androidx.core reads, still exist.
 *
 * Usage: java FixAarRes.java FRAMEWORK_NAMES_FILE STAND_IN_RES_DIR RES_DIR...
 * FRAMEWORK_NAMES_FILE holds lines like "attr/lStar" (from `aapt dump resources framework-res.apk`).
 */
public class FixAarRes {
  /**
   * matches() with ^ and $ requires the whole definition on one line. A macro written over several
   * lines is never recorded, and any reference to it then throws in expandMacros.
   */
  static final Pattern MACRO_DEF = Pattern.compile("^\\s*<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>\\s*$");
  static final Pattern MACRO_REF = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
  /**
   * Finds the name anywhere inside the attr tag on this line, e.g. <attr format="float"
   * name="android:lStar"/> gives android:lStar.
   */
  static final Pattern STYLEABLE_ATTR = Pattern.compile("^\\s*<attr\\s[^>]*name=\"([^\"]+)\"");
  /**
   * Matches only when name is the first attribute right after <item, e.g. <item
   * name="android:lStar">, whose group is lStar.
   */
  static final Pattern ITEM_NAME = Pattern.compile("^\\s*<item\\s+name=\"android:([A-Za-z0-9_]+)\"");
  /**
   * The leading whitespace is part of the match, so removing an attribute leaves no double space.
   * A value containing a quote is not matched.
   */
  static final Pattern ANDROID_XML_ATTR = Pattern.compile("\\s+android:([A-Za-z0-9_]+)=\"[^\"]*\"");
  static final String PLACEHOLDER_COLOR = "#FF9E9E9E";
  static final Pattern ANDROID_COLOR_REF = Pattern.compile("@android:color/([A-Za-z0-9_.]+)");
  /**
   * Requires @ or ? before android:, so attribute names such as android:layout_width never match.
   * Without a type, e.g. ?android:textColorPrimary, the code treats the name as an attr.
   */
  static final Pattern ANDROID_REF = Pattern.compile("[@?]android:(?:(attr|color|dimen|drawable|style|string|integer|bool|id|anim|animator|interpolator|layout|array|fraction|mipmap|font|raw|xml|plurals)/)?([A-Za-z0-9_.]+)");

  public static void main(String[] args) throws IOException {
    // Entries are compared as exact "type/name" strings, e.g. "attr/lStar" or "color/white", so a
    // line with stray spaces matches nothing.
    Set<String> framework = new HashSet<>(Files.readAllLines(Paths.get(args[0])));
    Path standInDir = Paths.get(args[1]);
    Set<String> standInAttrs = new java.util.TreeSet<>();
    List<Path> resDirs = new ArrayList<>();
    for (int i = 2; i < args.length; i++) resDirs.add(Paths.get(args[i]));

    Map<String, String> macros = new HashMap<>();
    List<Path> xmlFiles = new ArrayList<>();
    for (Path res : resDirs) {
      try (Stream<Path> s = Files.walk(res)) {
        // Collects every .xml file under each dir, values and non-values alike, in the order
        // Files.walk gives.
        s.filter(p -> p.toString().endsWith(".xml")).forEach(xmlFiles::add);
      }
    }
    // Macros are gathered from every values file of every dir before any rewrite, so a reference
    // can use a macro defined in another file or dir. A later definition with the same name
    // overwrites an earlier one.
    for (Path f : xmlFiles) {
      if (!isValues(f)) continue;
      for (String line : Files.readAllLines(f, StandardCharsets.UTF_8)) {
        Matcher m = MACRO_DEF.matcher(line);
        if (m.matches()) macros.put(m.group(1), m.group(2).trim());
      }
    }

    int changedFiles = 0;
    Set<String> unknownColors = new HashSet<>();
    List<String> warnings = new ArrayList<>();
    for (Path f : xmlFiles) {
      // Comparing the line lists before writing means an untouched file is never rewritten. A
      // rewritten file gets the platform line separator after every line.
      List<String> in = Files.readAllLines(f, StandardCharsets.UTF_8);
      List<String> out = new ArrayList<>(in.size());
      boolean values = isValues(f);
      // Non-null only between a declare-styleable opening and its closing line. It holds the attr
      // names seen in that styleable, so the same name in two different styleables is kept in
      // both.
      Set<String> styleableAttrs = null;
      for (String line : in) {
        // Runs on every line, values or not, before any other rule sees it.
        line = expandMacros(line, macros);
        if (values) {
          // A definition line still matches after its own body was expanded, so every definition
          // is removed once it is inlined.
          if (MACRO_DEF.matcher(line).matches()) continue;
          // For example, <id name="x"/> becomes <item type="id" name="x"/>, and a separate </id>
          // becomes </item>.
          line = line.replaceAll("<id(\\s+name=)", "<item type=\"id\"$1").replace("</id>", "</item>");
          // aapt2 takes fractions in <dimen>; aapt v1 wants an explicit fraction-format item
          line = line.replaceAll("<dimen\\s+name=\"([^\"]+)\"\\s*>\\s*([-0-9.]+%p?)\\s*</dimen>",
              "<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
          // Each styleable starts with an empty name set. The opening line is also checked for an
          // attr below.
          if (line.contains("<declare-styleable")) styleableAttrs = new HashSet<>();
          if (styleableAttrs != null) {
            Matcher a = STYLEABLE_ATTR.matcher(line);
            if (a.find()) {
              String name = a.group(1);
              // substring(8) cuts "android:", e.g. android:lStar is looked up as attr/lStar.
              boolean unknownAndroid = name.startsWith("android:") && !framework.contains("attr/" + name.substring(8));
              // The first occurrence of a name is kept. A later copy can be dropped only when it
              // closes on the same line, because an attr with enum or flag children spans lines
              // that this loop would leave behind.
              if (!styleableAttrs.add(name)) {
                if (!line.trim().endsWith("/>")) throw new IllegalStateException("multi-line attr to drop in " + f + ": " + line);
                continue;
              }
              if (unknownAndroid) {
                standInAttrs.add(name.substring(8));
                out.add(line.replaceFirst("name=\"android:", "name=\"android_").replaceAll("\\s+format=\"[^\"]*\"", ""));
                continue;
              }
              // aapt v1 reads <attr format=".." name="android:x"/> as a redefinition of the framework attr
              if (name.startsWith("android:")) line = line.replaceAll("\\s+format=\"[^\"]*\"", "");
            }
            // This check comes after the attr handling, so an attr written on the closing line is
            // still counted.
            if (line.contains("</declare-styleable>")) styleableAttrs = null;
          }
          Matcher item = ITEM_NAME.matcher(line);
          // Drops a style item whose framework attr is missing, e.g. <item
          // name="android:lStar">0.5</item> when attr/lStar is not in the list.
          if (item.find() && !framework.contains("attr/" + item.group(1))) {
            // Only this one line is removed, so an item whose value continues on later lines would
            // leave a broken element.
            if (!line.contains("</item>")) throw new IllegalStateException("multi-line item to drop in " + f + ": " + line);
            continue;
          }
        } else {
          // In layouts and other non-values XML, an android:X="..." attribute is removed when
          // attr/X is unknown. A known one is put back unchanged, and quoteReplacement keeps a $
          // or \ in its value from being read as a group reference.
          Matcher a = ANDROID_XML_ATTR.matcher(line);
          StringBuilder sb = new StringBuilder();
          while (a.find()) {
            a.appendReplacement(sb, framework.contains("attr/" + a.group(1)) ? Matcher.quoteReplacement(a.group()) : "");
          }
          a.appendTail(sb);
          // aapt v1 only knows ids declared before use: make every @id/ reference a declaration
          line = sb.toString().replace("\"@id/", "\"@+id/");
        }
        // Runs on every file. For example, @android:color/system_accent1_100 becomes #FF9E9E9E
        // when color/system_accent1_100 is missing, and unknownColors counts each distinct name
        // once.
        Matcher c = ANDROID_COLOR_REF.matcher(line);
        StringBuilder cs = new StringBuilder();
        while (c.find()) {
          boolean known = framework.contains("color/" + c.group(1));
          if (!known) unknownColors.add(c.group(1));
          c.appendReplacement(cs, known ? Matcher.quoteReplacement(c.group()) : PLACEHOLDER_COLOR);
        }
        c.appendTail(cs);
        line = cs.toString();
        // A replaced colour no longer matches here, so only the other framework references are
        // checked.
        Matcher r = ANDROID_REF.matcher(line);
        boolean dropLine = false;
        while (r.find()) {
          String type = r.group(1) == null ? "attr" : r.group(1);
          if (!framework.contains(type + "/" + r.group(2))) {
            // Only a one-line item in a values file can be dropped. Anything else is kept with a
            // warning, so aapt may still reject it.
            if (values && line.trim().startsWith("<item ") && line.contains("</item>")) dropLine = true;
            else warnings.add(f + ": unknown " + r.group());
          }
        }
        // One unknown reference drops the whole item, even if the line holds other known
        // references.
        if (!dropLine) out.add(line);
      }
      if (!out.equals(in)) {
        Files.write(f, out, StandardCharsets.UTF_8);
        changedFiles++;
      }
    }
    // Warnings are printed after all files are done and never stop the run.
    warnings.forEach(w -> System.err.println("FixAarRes warning: " + w));
    // app-package stand-ins for framework attrs that the old framework-res lacks (android:lStar -> android_lStar):
    // keeps R.styleable.X_android_lStar, which library code reads, in the generated R classes
    Path values = standInDir.resolve("values");
    Files.createDirectories(values);
    List<String> xml = new ArrayList<>();
    xml.add("<?xml version=\"1.0\" encoding=\"utf-8\"?>");
    xml.add("<resources>");
    for (String a : standInAttrs) {
      xml.add("    <attr name=\"android_" + a + "\" format=\"reference|string|integer|boolean|color|float|dimension|fraction\"/>");
    }
    xml.add("</resources>");
    Files.write(values.resolve("framework_attr_stand_ins.xml"), xml, StandardCharsets.UTF_8);
    System.out.println("FixAarRes: " + resDirs.size() + " res dirs, " + macros.size() + " macros inlined, "
        + changedFiles + " files rewritten, stand-in attrs " + standInAttrs + ", unknown framework colors "
        + unknownColors.size() + " replaced by " + PLACEHOLDER_COLOR);
  }

  /**
   * Decides by the name of the immediate parent folder, so res/values-v31/colors.xml counts and
   * res/layout/main.xml does not.
   */
  static boolean isValues(Path f) {
    return f.getParent().getFileName().toString().startsWith("values");
  }

  static String expandMacros(String line, Map<String, String> macros) {
    // Up to 10 rounds handle macros that refer to other macros: with a defined as "@macro/b" and b
    // as "4dp", round one gives @macro/b and round two gives 4dp. A reference still left after 10
    // rounds stays in the line.
    for (int depth = 0; depth < 10 && line.contains("@macro/"); depth++) {
      Matcher m = MACRO_REF.matcher(line);
      StringBuilder sb = new StringBuilder();
      while (m.find()) {
        String v = macros.get(m.group(1));
        // An undefined macro stops the whole run, and no file is written after that point.
        if (v == null) throw new IllegalStateException("unknown macro " + m.group());
        m.appendReplacement(sb, Matcher.quoteReplacement(v));
      }
      m.appendTail(sb);
      line = sb.toString();
    }
    return line;
  }

}
