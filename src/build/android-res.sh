#!/usr/bin/env bash
# Called by Maven (exec-maven-plugin, phase generate-sources) after maven-dependency-plugin
# has copied every AAR dependency to target/aar/main (compile+runtime) and target/aar/test (all).
#
#   1. unzips each AAR; puts its classes.jar (+ libs/*.jar) contents into target/classes
#      (test-only AARs such as androidx.test:monitor into target/test-classes)
#   2. copies the AARs' res/ dirs and rewrites the aapt2-only syntax that aapt v1 rejects
#      (<macro>, <id name=>, <attr format= name="android:..">, <dimen>N%</dimen>, forward "@id/" refs);
#      drops res dirs qualified above -v31
#   3. builds a tiny "framework extension" apk with the API 31 names the libraries use
#      (android:attr/lStar, android:color/system_*), given to aapt as a second -I
#   4. runs aapt v1 once: app res first, then the library res as overlays; writes
#      target/android/resources.ap_, target/android/R.txt and target/android/gen/<app pkg>/R.java
#   5. writes R.java for every AAR package that has a non-empty R.txt, ids from target/android/R.txt
#   6. compiles the generated R classes into target/classes (so that the checked-in copies of the
#      same classes under src/main/java can stay out of the compiler's includes)
#
# usage: android-res.sh <project basedir> <project build dir>
set -euo pipefail

BASE=$1
OUT=$2
AAPT=${AAPT:-aapt}
FRAMEWORK_RES=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MAX_API=31   # highest -vNN res dir kept: API 29 framework-res.apk + the API 31 names in fwext.apk (step 3)

command -v "$AAPT" >/dev/null || { echo "android-res.sh: '$AAPT' not found (apt-get install aapt android-framework-res)" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "android-res.sh: $FRAMEWORK_RES missing (apt-get install android-framework-res)" >&2; exit 1; }

W=$OUT/android
rm -rf "$W"
mkdir -p "$W/aar" "$W/aar-test" "$W/res" "$W/gen" "$W/fwext/res/values" "$OUT/classes" "$OUT/test-classes"

unzip_classes() { # <aar dir> <dest>
  local j
  for j in "$1"/classes.jar "$1"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -q -o "$j" -d "$2"; fi
  done
  rm -f "$2/META-INF/MANIFEST.MF"
}

# ---- 1. AARs -> classes ---------------------------------------------------------------
for f in "$OUT"/aar/main/*.aar; do
  n=$(basename "$f" .aar)
  unzip -q -o "$f" -d "$W/aar/$n"
  unzip_classes "$W/aar/$n" "$OUT/classes"
done
for f in "$OUT"/aar/test/*.aar; do
  n=$(basename "$f" .aar)
  [ -f "$OUT/aar/main/$n.aar" ] && continue      # already on the main class path
  unzip -q -o "$f" -d "$W/aar-test/$n"
  unzip_classes "$W/aar-test/$n" "$OUT/test-classes"
done

# ---- 2. library res -> aapt v1 compatible copies --------------------------------------
# Overlay order = -S order = priority (first wins). Libraries that depend on others should
# come first; a simple approximation: material, then appcompat, then the rest, core last.
order() {
  ls "$W/aar" | awk '{ p = 5 }
       /^com\.google\.android\.material\./ { p = 1 }
       /^androidx\.appcompat\.appcompat$/ { p = 2 }
       /^androidx\.appcompat\./ && p == 5 { p = 3 }
       /^androidx\.core\.core$/ { p = 9 }
       { print p "\t" $0 }' | sort -k1,1n -k2,2 | cut -f2
}

S_ARGS=()
EXTRA_PKGS=()
for n in $(order); do
  d=$W/aar/$n
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  if [ -s "$d/R.txt" ]; then EXTRA_PKGS+=("$pkg=$d"); fi
  [ -d "$d/res" ] || continue
  [ -n "$(ls -A "$d/res")" ] || continue
  r=$W/res/$n
  cp -r "$d/res" "$r"
  for q in "$r"/*; do
    if [[ $(basename "$q") =~ -v([0-9]+)$ ]] && (( BASH_REMATCH[1] > MAX_API )); then rm -rf "$q"; fi
  done
  S_ARGS+=(-S "$r")
done

# aapt2 <macro name="x">value</macro> (single-line in the AARs) -> inline the value at each @macro/x
grep -rhoE '<macro name="[^"]+">[^<]*</macro>' "$W/res" --include='*.xml' 2>/dev/null \
  | sed -E 's#<macro name="([^"]+)">[[:space:]]*([^<]*[^<[:space:]])[[:space:]]*</macro>#\1 \2#' \
  | awk '{ v = $2; gsub(/[\\&#]/, "\\\\&", v); print "s#@macro/" $1 "([\"<])#" v "\\1#g" }' > "$W/macros.sed" || true
if [ -s "$W/macros.sed" ]; then
  files=$(grep -rlE '@macro/|<macro ' "$W/res" --include='*.xml' || true)
  for i in 1 2 3 4 5; do   # macros may refer to macros
    # shellcheck disable=SC2086
    sed -i -E -f "$W/macros.sed" $files
    grep -qr '@macro/' $files || break
  done
  # shellcheck disable=SC2086
  sed -i -E '/<macro name="[^"]+">[^<]*<\/macro>/d' $files
  if grep -rn '@macro/\|<macro ' $files >&2; then echo "android-res.sh: unexpanded macros above" >&2; exit 1; fi
fi

# aapt2-only value syntax that aapt v1 rejects:
#   <id name="x"/>                                    -> <item type="id" name="x"/>
#   <attr format="dimension" name="android:x"/> (in a styleable) -> <attr name="android:x"/>
#   <dimen name="x">30%</dimen>                       -> <item name="x" type="dimen">30%</item>
find "$W/res" -path '*/values*/*.xml' -exec sed -i -E \
  -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
  -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' \
  -e 's#<dimen name="([^"]+)">([^<]*%)</dimen>#<item name="\1" type="dimen">\2</item>#g' {} +
# aapt2 accepts forward references "@id/x" in XML files; aapt v1 wants "@+id/x" (which also declares x)
find "$W/res" -name '*.xml' ! -path '*/values*/*' -exec sed -i 's#"@id/#"@+id/#g' {} +

# ---- 3. framework extension: API 30+ framework names the libraries use -----------------
# framework-res.apk is API 29. A second -I apk (package "android", built with aapt -x) adds the
# newer public names with their real, fixed ids, so the compiled references resolve at run time
# against Robolectric's SDK 35 framework:
#   android:attr/lStar (API 31)              - androidx.core's ColorStateListItem styleable
#   android:color/system_{neutral,accent}*   - material's values-v31 / color-v31 (dynamic colors)
cat > "$W/fwext/AndroidManifest.xml" <<'EOF'
<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>
EOF
{
  echo '<resources>'
  echo '  <attr name="lStar" format="float"/>'
  echo '  <public type="attr" name="lStar" id="0x01010647"/>'
  i=$((0x1d))
  for g in neutral1 neutral2 accent1 accent2 accent3; do
    for s in 0 10 50 100 200 300 400 500 600 700 800 900 1000; do
      printf '  <color name="system_%s_%s">#ff808080</color>\n' "$g" "$s"
      printf '  <public type="color" name="system_%s_%s" id="0x0106%04x"/>\n' "$g" "$s" "$i"
      i=$((i + 1))
    done
  done
  echo '</resources>'
} > "$W/fwext/res/values/values.xml"
"$AAPT" package -f -x -M "$W/fwext/AndroidManifest.xml" -S "$W/fwext/res" -F "$W/fwext.apk" > "$W/aapt-fwext.log" 2>&1 \
  || { cat "$W/aapt-fwext.log" >&2; exit 1; }

# ---- 4. aapt: resources.ap_ + R.java -------------------------------------------------
APP_RES=()
[ -d "$BASE/src/main/res" ] && APP_RES=(-S "$BASE/src/main/res")
APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$BASE/src/main/AndroidManifest.xml" | head -1)
ASSETS=()
[ -d "$BASE/src/main/assets" ] && ASSETS=(-A "$BASE/src/main/assets")

AAPT_CMD=("$AAPT" package -f --auto-add-overlay
  -M "$BASE/src/main/AndroidManifest.xml"
  -I "$FRAMEWORK_RES" -I "$W/fwext.apk"
  "${APP_RES[@]}" "${S_ARGS[@]}" "${ASSETS[@]}"
  -m -J "$W/gen" --output-text-symbols "$W"
  -F "$W/resources.ap_")
printf '%q ' "${AAPT_CMD[@]}" > "$W/aapt.log"; echo >> "$W/aapt.log"
# aapt prints harmless "ResourceType W ... entry count" warnings about the two "android" packages: keep them in the log
if ! "${AAPT_CMD[@]}" >> "$W/aapt.log" 2>&1; then
  grep -v '^ResourceType W\|^warning: Package not found for resource #0101' "$W/aapt.log" >&2
  echo "android-res.sh: aapt failed, full log: $W/aapt.log" >&2
  exit 1
fi

# ---- 5. R.java for each library package ------------------------------------------------
# Like the Android Gradle plugin: a library's R class holds the symbols listed in its own R.txt,
# with the final ids taken from the app's R.txt. (aapt's --extra-packages would also work but
# copies the whole 2.5 MB R into every package: ~25 x 2.5 MB of source for javac.)
for pkg_and_dir in "${EXTRA_PKGS[@]}"; do
  pkg=${pkg_and_dir%%=*}; d=${pkg_and_dir#*=}
  dest=$W/gen/${pkg//.//}
  mkdir -p "$dest"
  awk -v pkg="$pkg" -v lib="$d" -v out="$W" '
    FNR == NR {                       # the app R.txt: final ids
      if ($1 == "int[]") { v = $0; sub(/^[^{]*/, "", v); arr[$3] = v } else val[$2 " " $3] = $4
      next
    }
    {
      t = $2; n = $3
      if ($1 == "int[]") {
        if (n in arr) v = arr[n]; else { v = "{ }"; miss++ }
        line = "public static final int[] " n " = " v ";"
      } else {
        if ((t " " n) in val) v = val[t " " n]; else { v = "0"; miss++ }
        line = "public static final int " n " = " v ";"
      }
      if (!(t in body)) order[++nt] = t
      body[t] = body[t] "    " line "\n"
    }
    END {
      print "/* generated by android-res.sh from " lib "/R.txt */"
      print "package " pkg ";"
      print "public final class R {"
      print "  private R() {}"
      for (i = 1; i <= nt; i++) { print "  public static final class " order[i] " {"; printf "%s", body[order[i]]; print "  }" }
      print "}"
      if (miss) printf "%s: %d stale symbols of its R.txt not in the final table (set to 0)\n", pkg, miss >> (out "/r-missing.log")
    }' "$W/R.txt" "$d/R.txt" > "$dest/R.java"
done
# ---- 6. compile the R classes ----------------------------------------------------------
find "$W/gen" -name '*.java' > "$W/r-sources.txt"
javac --release 17 -nowarn -encoding UTF-8 -d "$OUT/classes" @"$W/r-sources.txt"
[ -n "${VERBOSE:-}" ] && echo "android-res.sh: resources.ap_ and R.java for $APP_PKG + ${#EXTRA_PKGS[@]} library packages written" >&2
exit 0
