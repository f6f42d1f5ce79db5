#!/usr/bin/env bash
# Unpacks the AARs Maven copied, compiles the resources with Debian's aapt into R classes and a
# resource apk, and tells Robolectric where they are.
# Usage: android-res.sh BASEDIR TARGET PACKAGE FRAMEWORK_RES_APK
set -euo pipefail
B=$1; T=$2; PKG=$3; FW=$4
mkdir -p "$T/aar" "$T/classes" "$T/test-classes" "$T/res-gen/values" "$T/generated-sources/aapt"
rm -rf "$T/aar" "$T/generated-sources/aapt"; mkdir -p "$T/aar/main" "$T/aar/test" "$T/generated-sources/aapt"

# 1. Unpack each AAR, its classes.jar and libs/*.jar onto the class path.
for scope in main test; do
  out="$T/classes"; [ $scope = test ] && out="$T/test-classes"
  for f in "$T/aar-files/$scope"/*.aar; do
    [ -e "$f" ] || continue
    d="$T/aar/$scope/$(basename "$f" .aar)"; mkdir -p "$d"; unzip -qo "$f" -d "$d"
    for j in "$d/classes.jar" "$d"/libs/*.jar; do [ -e "$j" ] && unzip -qo "$j" -d "$out"; done
    rm -f "$out/META-INF/MANIFEST.MF"
    # aapt 1 does not read aapt2 syntax: rewrite it.
    if [ -d "$d/res" ]; then
      find "$d/res" -path '*/values*/*.xml' -print0 | xargs -0 -r sed -i -E \
        -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e 's#(<attr name="android:[^"]*")[[:space:]]+format="[^"]*"#\1#g' \
        -e 's#<attr[[:space:]]+format="[^"]*"[[:space:]]+(name="android:[^"]*")#<attr \1#g'
    fi
  done
done

# 2. Pinned ids from the hand-written R$<type>.java tables, and every id named in a layout.
R="$B/src/main/java/${PKG//.//}"
{
  echo '<?xml version="1.0" encoding="utf-8"?><resources>'
  for f in "$R"/R\$*.java; do
    type=$(basename "$f" .java); type=${type#R\$}
    grep -oE 'static final int [A-Za-z0-9_]+ *= *[0-9]+' "$f" | sed -E 's/.*int ([A-Za-z0-9_]+) *= *([0-9]+)/\1 \2/' |
    while read -r name num; do
      [ "$type" = style ] && name=${name//_/.}
      printf '<public type="%s" name="%s" id="0x%08x"/>\n' "$type" "$name" "$num"
    done
  done
  echo '</resources>'
} > "$T/res-gen/values/public.xml"
{
  echo '<?xml version="1.0" encoding="utf-8"?><resources>'
  { grep -rhoE '@\+?id/[A-Za-z0-9_]+' "$B/src/main/res" "$T"/aar/main/*/res 2>/dev/null | sed -E 's#@\+?id/##'
    grep -oE 'static final int [A-Za-z0-9_]+' "$R/R\$id.java" | awk '{print $4}'; } | sort -u |
    sed -E 's#(.*)#<item type="id" name="\1"/>#'
  echo '</resources>'
} > "$T/res-gen/values/ids.xml"

# 3. aapt: app res first, then res-gen, then each AAR's res.
args=(); for d in "$T"/aar/main/*/res; do [ -d "$d" ] && args+=(-S "$d"); done
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$B/src/main/AndroidManifest.xml" -I "$FW" \
  -S "$B/src/main/res" -S "$T/res-gen" "${args[@]}" \
  -J "$T/generated-sources/aapt" --output-text-symbols "$T" -F "$T/resources.ap_"

# 4. R classes of the libraries: the symbols of each AAR's R.txt, with the app's final numbers.
lib_r() { # package, symbol list file, types (regex)
  local pkg=$1 syms=$2 dir="$T/generated-sources/aapt/${1//.//}"
  mkdir -p "$dir"
  awk -v pkg="$pkg" -v dir="$dir" -v types="${3:-.}" '
    NR==FNR { key=$1" "$2" "$3; val=$0; sub(/^[^ ]+ [^ ]+ [^ ]+ /,"",val); v[key]=val; next }
    { key=$1" "$2" "$3; if (!(key in v) || $2 !~ types) next; t=$2; if (!(t in seen)) { seen[t]=1; order[++n]=t }
      line[t]=line[t] "    public static " ($1=="int[]" ? "int[]" : "int") " " $3 " = " v[key] ";\n" }
    END { f=dir "/R.java"; printf "package %s;\n\npublic final class R {\n", pkg > f
      for (i=1;i<=n;i++) printf "  public static final class %s {\n%s  }\n", order[i], line[order[i]] > f
      print "}" > f }
  ' "$T/R.txt" "$syms"
}
for d in "$T"/aar/main/*/; do
  [ -s "$d/R.txt" ] || continue
  pkg=$(grep -oE 'package="[^"]+"' "$d/AndroidManifest.xml" | head -1 | sed -E 's/package="(.*)"/\1/')
  [ -n "$pkg" ] && [ "$pkg" != "$PKG" ] && [ ! -e "$T/generated-sources/aapt/${pkg//.//}/R.java" ] && lib_r "$pkg" "$d/R.txt"
done
# The R classes of the SDKs the code names: the app's own symbols.
lib_r me.hgj.mvvmhelper "$T/R.txt" "^(id|layout)$"
lib_r com.bytedance.applog "$T/R.txt" "^id$"

# 5. Robolectric: where the manifest and the resource apk are.
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<P
android_merged_manifest=$B/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=$PKG
P
