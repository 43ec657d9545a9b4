#!/bin/sh
# Android resources and AAR classes for a Maven build without Gradle or the Android SDK.
# Called by exec-maven-plugin (phase generate-sources) from the project directory, after
# maven-dependency-plugin:build-classpath wrote the paths of every AAR in the dependency
# tree (compile and test scope) to target/aars.txt.
#  1. unzips each AAR to target/aar/<name>/ and its classes.jar (and libs/*.jar) into
#     target/classes, so javac and surefire see them (Maven puts no AAR on a class path);
#  2. compiles src/main/res plus every AAR's res/ with aapt (aapt1, Debian package aapt) against
#     framework-res.apk (Debian package android-framework-res, API 29) into target/resources.ap_,
#     which Robolectric loads through src/test/resources/com/android/tools/test_config.properties;
#  3. writes R.java for the app package into target/generated-sources/r, plus one small R.java per
#     library package whose nested classes extend the app's (static fields are inherited, so the
#     libraries' compiled getstatic androidx/core/R$id.x resolves); only changed files are replaced.
set -eu
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST=src/main/AndroidManifest.xml
T=target
GEN=$T/generated-sources/r

command -v aapt >/dev/null && [ -f "$FRAMEWORK" ] || {
  echo "build-res.sh: needs Debian's packages: apt-get install -y aapt android-framework-res unzip" >&2; exit 1; }

manifest_package() { tr '\n' ' ' < "$1" | sed -n 's/.*<manifest[^>]*[[:space:]]package="\([^"]*\)".*/\1/p'; }

rm -rf "$T/aar" "$T/r.tmp" && mkdir -p "$T/aar" "$T/classes" "$T/r.tmp" "$T/ids/values" "$GEN"
RES="src/main/res"
PKGS=""
for a in $(tr ':' ' ' < "$T/aars.txt"); do
  d=$T/aar/$(basename "$a" .aar)
  unzip -qo "$a" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d "$T/classes"; fi
  done
  if [ -d "$d/res" ]; then
    # aapt1 cannot read two newer forms found in AAR values: <id name="x"/> (lifecycle, savedstate)
    # and a format on a redeclared android: attribute (constraintlayout 2.x).
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i \
      -e 's#<id name="\([^"]*\)"/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="\(android:[^"]*\)"#<attr name="\1"#g' {} +
    RES="$RES $d/res"
  fi
  PKGS="$PKGS $(manifest_package "$d/AndroidManifest.xml")"
done

# aapt1 rejects a forward reference (@id/x before @+id/x in the same file, as in material's
# layouts): declare every @+id up front in one more resource directory.
{ echo '<resources>'
  # shellcheck disable=SC2086
  find $RES -name '*.xml' -exec grep -ho '@+id/[A-Za-z0-9_.]*' {} + | sort -u \
    | sed 's#@+id/\(.*\)#<item type="id" name="\1"/>#'
  echo '</resources>'; } > "$T/ids/values/ids.xml"
RES="$RES $T/ids"

# The first -S wins over later ones; --auto-add-overlay lets the later ones add resources.
# shellcheck disable=SC2046
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$MANIFEST" -I "$FRAMEWORK" \
  $(for r in $RES; do printf -- '-S %s ' "$r"; done) -J "$T/r.tmp" -F "$T/resources.ap_"

APP=$(manifest_package "$MANIFEST")
APP_R=$T/r.tmp/$(echo "$APP" | tr . /)/R.java
sed -i 's/^    public static final class \([a-z_]*\) {/    public static class \1 {/' "$APP_R"
TYPES=$(sed -n 's/^    public static class \([a-z_]*\) {.*/\1/p' "$APP_R")
for p in $PKGS; do
  [ "$p" = "$APP" ] && continue
  f=$T/r.tmp/$(echo "$p" | tr . /)/R.java
  mkdir -p "$(dirname "$f")"
  { echo "package $p;"; echo "public final class R {"
    for t in $TYPES; do echo "    public static final class $t extends $APP.R.$t {}"; done
    echo "}"; } > "$f"
done
# Replace only what changed, so an unchanged warm build does not recompile.
(cd "$T/r.tmp" && find . -name R.java) | while read -r f; do
  if ! cmp -s "$T/r.tmp/$f" "$GEN/$f"; then mkdir -p "$(dirname "$GEN/$f")"; cp "$T/r.tmp/$f" "$GEN/$f"; fi
done
