#!/usr/bin/env bash
# Android build step for a plain-Maven project (called by pom.xml, antrun, phase generate-sources).
#  1. unpacks every AAR that maven-dependency-plugin copied to target/aar-files/{main,all}/ into target/aar/<groupId.artifactId>/
#  2. unzips each AAR's classes.jar (+ libs/*.jar) into target/classes (compile/runtime AARs)
#     or target/test-classes (test-only AARs, e.g. androidx.test:monitor pulled by Robolectric)
#  3. runs Debian's aapt (v1) against API 29 framework-res.apk on src/main/res + every main AAR's res, producing
#     target/resources.ap_ (read by Robolectric) and R.java with final ids for the app and every AAR package.
# aapt is not fetched by Maven: .ci/run installs it (apt-get install -y aapt android-framework-res).
set -euo pipefail
BASEDIR=${1:?basedir}
TARGET=${2:?target dir}
AAPT=${AAPT:-aapt}
FRAMEWORK_RES=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
if ! command -v "$AAPT" >/dev/null 2>&1 || [ ! -f "$FRAMEWORK_RES" ]; then
  echo "ERROR: aapt or $FRAMEWORK_RES missing. Install: apt-get install -y aapt android-framework-res unzip (or run: bash .ci/run)" >&2
  exit 1
fi
if command -v unzip >/dev/null 2>&1; then
  unz() { unzip -qo "$1" -d "$2" ${3:+"$3"}; }
else # fallback: the JDK's jar tool (slower: one JVM per archive)
  unz() { mkdir -p "$2"; (cd "$2" && jar xf "$1" ${3:+"$3"}); }
fi

rm -rf "$TARGET/aar"
mkdir -p "$TARGET/aar" "$TARGET/classes" "$TARGET/test-classes"
res_args=(-S "$BASEDIR/src/main/res")
pkgs=()
for aar in "$TARGET"/aar-files/all/*.aar; do
  [ -e "$aar" ] || continue
  name=$(basename "$aar" .aar)
  dir="$TARGET/aar/$name"
  unz "$aar" "$dir"
  if [ -f "$TARGET/aar-files/main/$name.aar" ]; then dest="$TARGET/classes"; main=1; else dest="$TARGET/test-classes"; main=0; fi
  for j in "$dir/classes.jar" "$dir"/libs/*.jar; do
    if [ -f "$j" ]; then unz "$j" "$dest"; fi
  done
  [ $main = 1 ] || continue
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    # newer AARs (AGP 4+) write <id name="x"/> in values.xml, which aapt v1 rejects ("Found tag id where item is expected")
    for f in $(grep -rlE '<id [^>]*name=' "$dir/res" --include='*.xml' || true); do
      sed -i -E 's#<id ([^>]*)name="([^"]+)"([^>]*)/>#<item type="id" \1name="\2"\3/>#g' "$f"
    done
    res_args+=(-S "$dir/res")
  fi
  if [ -s "$dir/R.txt" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n1)
    [ -n "$pkg" ] && pkgs+=("$pkg")
  fi
done
rm -rf "$TARGET/classes/META-INF/MANIFEST.MF" "$TARGET/test-classes/META-INF/MANIFEST.MF"
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
rm -rf "$TARGET/generated-sources/r"; mkdir -p "$TARGET/generated-sources/r"
assets=(); [ -d "$BASEDIR/src/main/assets" ] && assets=(-A "$BASEDIR/src/main/assets")
echo "+ $AAPT package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I $FRAMEWORK_RES ${res_args[*]} ${assets[*]} --extra-packages $extra -J $TARGET/generated-sources/r -F $TARGET/resources.ap_"
"$AAPT" package -f -m --auto-add-overlay \
  -M "$BASEDIR/src/main/AndroidManifest.xml" \
  -I "$FRAMEWORK_RES" \
  "${res_args[@]}" "${assets[@]}" \
  --extra-packages "$extra" \
  -J "$TARGET/generated-sources/r" \
  -F "$TARGET/resources.ap_"
