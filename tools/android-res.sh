#!/usr/bin/env bash
# Prepares what Maven cannot do alone for an Android app (runs at generate-sources):
#  1. target/app-src and target/test-src = src/main/java and src/test/java less the files named in
#     build-excludes.txt (the compile source roots);
#  2. unzips each AAR of the class path (target/aars-*.txt, written by dependency:build-classpath):
#     classes.jar and libs/*.jar into target/classes (test AARs into target/test-classes);
#  3. one Debian aapt run over the app's res + every AAR's res (made aapt-10-readable by res-compat.py):
#     R.java for the app and every library package, and target/resources.apk;
#  4. com/android/tools/test_config.properties, which tells Robolectric where the manifest and resources are.
set -euo pipefail
cd "$(dirname "$0")/.."
pkg=$1
T=$PWD/target
FW=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null || { echo "aapt missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }

# 1. sources (main and test)
rm -rf "$T/app-src" "$T/test-src"
mkdir -p "$T"
cp -al src/main/java "$T/app-src"
cp -al src/test/java "$T/test-src"
if [ -f build-excludes.txt ]; then
  sed -e 's/#.*//' -e 's/[[:space:]]*$//' build-excludes.txt | while read -r p; do
    case "$p" in
      src/main/java/*) rm -rf "$T/app-src/${p#src/main/java/}" ;;
      src/test/java/*) rm -rf "$T/test-src/${p#src/test/java/}" ;;
    esac
  done
fi

# 2. AARs
unpack() { # list-file classes-dir
  local list=$1 out=$2
  mkdir -p "$out" "$T/aar"
  tr ':' '\n' < "$list" | while read -r aar || [ -n "$aar" ]; do
    [ -n "$aar" ] || continue
    local d="$T/aar/$(basename "$aar" .aar)"
    if [ ! -f "$d/.done" ]; then
      rm -rf "$d"; mkdir -p "$d"; unzip -q -o "$aar" -d "$d"
      touch "$d/.done"
    fi
    if [ ! -f "$out/.aar-$(basename "$aar")" ]; then
      for j in "$d/classes.jar" "$d"/libs/*.jar; do
        [ -f "$j" ] && unzip -q -o "$j" -d "$out" -x 'META-INF/MANIFEST.MF' 'module-info.class' >/dev/null
      done
      touch "$out/.aar-$(basename "$aar")"
    fi
  done
}
unpack "$T/aars-main.txt" "$T/classes"
mains=$(tr ':' '\n' < "$T/aars-main.txt")
tr ':' '\n' < "$T/aars-test.txt" | grep -vxF -f <(echo "$mains") | tr '\n' ':' > "$T/aars-test-only.txt" || true
unpack "$T/aars-test-only.txt" "$T/test-classes"

# 3. resources
resargs=() pkgs=()
while read -r aar; do
  [ -n "$aar" ] || continue
  d="$T/aar/$(basename "$aar" .aar)"
  [ -f "$d/AndroidManifest.xml" ] || continue
  pkgs+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    resargs+=(-S "$d/res-compat")
  fi
  if [ -d "$d/res" ] && [ ! "$d/.compat" -nt tools/res-compat.py ]; then
    rm -rf "$d/res-compat"; python3 tools/res-compat.py "$d/res" "$d/res-compat"; touch "$d/.compat"
  fi
done < <(echo "$mains")
# the app's own second R package: com.beldero.deeplinkhelper (its web-view layout)
pkgs+=(com.beldero.deeplinkhelper)
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | grep -vx "$pkg" | tr '\n' ':' | sed 's/:$//')
if [ ! -f "$T/resources.apk" ] || ! cmp -s "$T/aars-main.txt" "$T/aars-main.last" \
   || [ -n "$(find src/main/res src/main/assets src/main/AndroidManifest.xml tools -newer "$T/resources.apk" 2>/dev/null | head -1)" ]; then
  rm -rf "$T/generated-sources/r"; mkdir -p "$T/generated-sources/r"
  assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
  aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M src/main/AndroidManifest.xml -S src/main/res "${resargs[@]}" "${assets[@]}" \
    -I "$FW" -J "$T/generated-sources/r" -F "$T/resources.apk" \
    --extra-packages "$extra" --custom-package "$pkg"
  python3 tools/res-compat.py --patch-r "$T/generated-sources/r" "$T/aar"
  cp "$T/aars-main.txt" "$T/aars-main.last"
fi

# 4. Robolectric's test config
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.apk
android_custom_package=$pkg
PROPS
