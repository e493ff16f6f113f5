#!/bin/bash
# Android build steps Maven can't do. Run by exec-maven-plugin in generate-sources (after Maven downloaded every
# artifact of android-deps.lock). Usage: android-resources.sh <maven-local-repo> <app-package>
#  1. unpack each AAR of android-deps.lock; its classes.jar (+ libs/*.jar) is unzipped into target/classes
#     (compile scope) or target/test-classes (test scope), which are on Maven's compile/test class paths;
#  2. aapt (v1) compiles app + library resources into target/android/resources.ap_ and writes R.java for
#     the app package; tools/gen-lib-r.py writes R.java for every library that has an R.txt;
#  3. writes com/android/tools/test_config.properties for Robolectric (binary resources).
set -euo pipefail
REPO=$1; PKG=$2
cd "$(dirname "$0")/.."
T=$PWD/target
FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAPT=${AAPT:-aapt}
mkdir -p "$T/aar" "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r" "$T/android"

resdirs=(); pkgs=()
while IFS=: read -r g a v t s; do
  [[ -z $g || $g == \#* || $t != aar ]] && continue
  f=$REPO/${g//.//}/$a/$v/$a-$v.aar
  d=$T/aar/$g-$a-$v
  if [[ ! -f $d/.done ]]; then
    rm -rf "$d"; mkdir -p "$d"
    unzip -qq -o "$f" -d "$d" -x 'jni/*' 'lint.jar' 'annotations.zip' 'public.txt' 'baseline-prof.txt'
    out=$T/classes; [[ $s == test ]] && out=$T/test-classes
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [[ -f $j ]] && unzip -q -o "$j" -d "$out" -x 'META-INF/MANIFEST.MF' 2>/dev/null || true
    done
    "$T/../tools/filter-res.sh" "$d"          # aapt-v1 compatibility filter, see REPORT.md
    touch "$d/.done"
  fi
  [[ -d $d/res && -n "$(ls -A "$d/res")" ]] && resdirs+=(-S "$d/res")
  if [[ -s $d/R.txt ]]; then
    p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    [[ -n $p && $p != "$PKG" ]] && pkgs+=("$p=$d/R.txt")
  fi
done < android-deps.lock

rm -rf "$T/generated-sources/r"; mkdir -p "$T/generated-sources/r"
# pin the ids that unnamed/'s holder classes give, for each resource defined so far
python3 tools/gen-public.py src/main/res/values/public.xml src/main/res "${resdirs[@]/#-S/}"
# the UI kit and the ad SDK are libraries of this app: their R holds the symbols their code uses, with the app's ids
for lib in com.altetor.jkoviews com.altetor.jkoad; do
  grep -rhoE '\bR\.[a-z]+\.[A-Za-z0-9_]+' "src/main/java/${lib//.//}" | sort -u |
    awk -F. '{print ($2 == "styleable" && $3 !~ /_/ ? "int[] " : "int ") $2 " " $3 " 0"}' > "$T/android/$lib.R.txt"
  pkgs+=("$lib=$T/android/$lib.R.txt")
done
assets=(); [[ -d src/main/assets ]] && assets=(-A src/main/assets)
set -x
"$AAPT" package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -I "$FW" \
  -S src/main/res "${resdirs[@]}" \
  "${assets[@]}" -J "$T/generated-sources/r" \
  --output-text-symbols "$T/android" \
  -F "$T/android/resources.ap_"
set +x
python3 tools/gen-lib-r.py "$T/android/R.txt" "$T/generated-sources/r" "${pkgs[@]}"
cp src/main/AndroidManifest.xml "$T/android/AndroidManifest.xml"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$T/android/AndroidManifest.xml
android_resource_apk=$T/android/resources.ap_
android_custom_package=$PKG
PROPS
echo "android-resources: $((${#resdirs[@]} / 2)) library res dirs, ${#pkgs[@]} library R classes"
