# Builds the app's resources and runs its test.
set -e
mvn -q test-compile
awk '/class/{t=$5} /public static int/{sub(";","");print "com.ralnerex.science17552:" t "/" $4 " = " $6}' src/main/java/com/ralnerex/science17552/R.java > target/ids
aapt2 compile --dir src/main/res -o target/res.zip
REPO=~/.m2/repository
aapt2 link -I $REPO/org/robolectric/android-all/14*/*.jar --manifest src/main/AndroidManifest.xml -A src/main/assets --stable-ids target/ids -o target/res.ap_ target/res.zip
unzip -oq $REPO/androidx/test/monitor/1.8.0/*.aar classes.jar -d target
unzip -oq target/classes.jar -d target/test-classes
mvn test
