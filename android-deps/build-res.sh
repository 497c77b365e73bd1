#!/usr/bin/env bash
# Unpacks the aars that Maven copied to target/aars (classes into target/classes), stages the
# app's and the aars' res folders in the form that Debian's aapt v1 reads, and makes the R
# sources, resources.ap_ and Robolectric's test_config.properties. Skips all of it when nothing
# it reads has changed since the last run.
set -euo pipefail
cd "$(dirname "$0")"
here=$(pwd)
root=$(cd .. && pwd)
t=$here/target
framework=/usr/share/android-framework-res/framework-res.apk
stamp=$t/res.stamp

if [ -f "$stamp" ] && [ -z "$(find "$root/src/main/res" "$root/src/main/AndroidManifest.xml" "$here/build-res.sh" "$here/pom.xml" "$t/aars" -newer "$stamp" -print -quit)" ]; then
  exit 0
fi

rm -rf "$t/aar" "$t/res-staged" "$t/generated-sources/r" "$t/txt"
mkdir -p "$t/aar" "$t/res-staged" "$t/generated-sources/r" "$t/txt" "$t/classes"

# The four packages whose R classes are kept in src/main/java.
kept=" androidx.cardview androidx.lifecycle.runtime androidx.lifecycle.viewmodel.ktx androidx.lifecycle.viewmodel.savedstate "
packages=()
resdirs=()
for aar in "$t"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$t/aar/$name
  unzip -q -o "$aar" -d "$dir"
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$t/classes" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'META-INF/versions/*' 'module-info.class'
  done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
    cp -r "$dir/res" "$t/res-staged/$name"
    resdirs+=(-S "$t/res-staged/$name")
    case "$kept" in *" $pkg "*) ;; *) packages+=("$pkg") ;; esac
  fi
done

cp -r "$root/src/main/res" "$t/res-staged/app"
# aapt v1 has no navigation type: the graph goes to xml/ and is referred to as @xml/.
if [ -d "$t/res-staged/app/navigation" ]; then
  mkdir -p "$t/res-staged/app/xml"
  mv "$t/res-staged/app/navigation"/* "$t/res-staged/app/xml/"
  rmdir "$t/res-staged/app/navigation"
fi

# Folders for API 31 and up are newer than the framework that aapt links against.
find "$t/res-staged" -maxdepth 2 -type d -regextype posix-extended -regex '.*-v(3[1-9]|[4-9][0-9])(-.*)?$' -exec rm -rf {} +
find "$t/res-staged" -name '*.xml' -print0 | xargs -0 perl -0pi -e '
  s/<id name="([^"]*)"\s*\/>/<item type="id" name="$1"\/>/g;
  s/<id name="([^"]*)"\s*>\s*<\/id>/<item type="id" name="$1"\/>/g;
  s/<attr format="[^"]*" name="(android:[^"]*)"/<attr name="$1"/g;
  s/<attr name="(android:[^"]*)" format="[^"]*"/<attr name="$1"/g;
  s/<dimen name="([^"]*)">(-?[0-9.]+%)<\/dimen>/<item type="fraction" name="$1">$2<\/item>/g;
  s/\@id\//\@+id\//g;
  s/\@navigation\//\@xml\//g;
'

# A dimen written as a percentage became a fraction above: its references follow it.
for name in $(grep -rhoE '<item type="fraction" name="[^"]*"' "$t/res-staged" | sed 's/.*name="\([^"]*\)"/\1/' | sort -u); do
  grep -rlF "@dimen/$name" "$t/res-staged" | xargs -r perl -pi -e "s/\\@dimen\/$name\b/\\@fraction\/$name/g"
done

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$root/src/main/AndroidManifest.xml" -I "$framework" \
  -S "$t/res-staged/app" "${resdirs[@]}" \
  --extra-packages "$extra" \
  -J "$t/generated-sources/r" -F "$t/resources.ap_" --output-text-symbols "$t/txt"

mkdir -p "$t/classes/com/android/tools"
cat > "$t/classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$t/resources.ap_
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_custom_package=org.obdador.decieptandroid
PROPS
touch "$stamp"
