#!/usr/bin/env bash
# Runs in Maven's generate-sources phase, with the build directory as its argument. Unpacks the library
# AARs that Maven copied to <build>/aars, puts their classes (classes.jar and libs/*.jar) in
# <build>/lib-classes and copies them to a fresh <build>/classes, where javac and the tests find them
# beside the app's (again only when the pom changed), and builds R for the app and every AAR package,
# and the resource package that Robolectric loads, with Debian's aapt.
set -euo pipefail
cd "$(dirname "$0")/.."
T=${1:-target}
if [ ! -d "$T/lib-classes" ] || [ pom.xml -nt "$T/lib-classes" ]; then
  rm -rf "$T/aar" "$T/lib-classes" "$T/classes" "$T/lib-r.md5"
  mkdir -p "$T/aar" "$T/lib-classes"
  for f in "$T"/aars/*.aar; do
    d="$T/aar/$(basename "$f" .aar)"
    unzip -q -o "$f" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$j" ] && { unzip -q -o "$j" -d "$T/lib-classes" -x 'META-INF/*' || [ $? -eq 11 ]; }
    done
  done
  cp -a "$T/lib-classes" "$T/classes"
fi
res=() pkgs=()
for d in "$T"/aar/*; do
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)")
  # The old support library is there for the classes of two libraries that link against it; its
  # resources stand twice beside androidx's, so only its R is made.
  case "$(basename "$d")" in com.android.support.*|android.arch.*) continue ;; esac
  [ -d "$d/res" ] && res+=(-S "$d/res")
done
rm -rf "$T/generated-sources/r" "$T/r-all"
mkdir -p "$T/r-all" "$T/generated-sources/r/com/meltadex/mentimunwarung/warungmekaar" "$T/test-classes/com/android/tools"
aapt package -f -m --auto-add-overlay -J "$T/r-all" -M src/main/AndroidManifest.xml \
  -S src/main/res "${res[@]}" -A src/main/assets \
  --extra-packages "$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd:)" \
  -I /usr/share/android-framework-res/framework-res.apk -F "$T/resources.ap_"
app=com/meltadex/mentimunwarung/warungmekaar/R.java
mv "$T/r-all/$app" "$T/generated-sources/r/$app"
# The libraries' R classes hold the same table under their own packages; they are compiled here, once for
# each state of the resources, instead of with the app's sources every time, and put beside them.
sum=$(md5sum < "$T/generated-sources/r/$app")
if [ "$sum" != "$(cat "$T/lib-r.md5" 2>/dev/null)" ] || [ ! -d "$T/lib-r" ]; then
  find "$T/r-all" -name R.java > "$T/r-all/files"
  rm -rf "$T/lib-r"
  javac -J-Xmx2g -nowarn --release 17 -encoding UTF-8 -d "$T/lib-r" @"$T/r-all/files"
  echo "$sum" > "$T/lib-r.md5"
fi
cp -a "$T/lib-r/." "$T/classes/"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$(cd "$T" && pwd)/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.meltadex.mentimunwarung.warungmekaar
PROPS
# Copied afresh by the next build, so that no AAR of an older dependency list stays behind.
rm -rf "$T/aars"
