// Android build step for a plain Maven (jar) project, run by gmavenplus-plugin in generate-sources.
// 1. explodes every <type>aar</type> dependency into target/android/aar/<g>-<a>-<v>/
//    (jetifying first the ones that still reference android.support.*),
// 2. unzips their classes.jar and libs/*.jar into target/classes (test-scoped AARs: target/test-classes),
//    since Maven puts no AAR on a class path,
// 3. runs Debian's aapt (v1, 10.0.0) over src/main/res plus every AAR's res (--auto-add-overlay) against
//    the API 29 framework-res.apk of android-framework-res: writes target/android/resources.ap_ and the
//    app's R.java; every library package that has resources gets a small R whose nested classes extend
//    the app's (same ids, one resource table),
// 4. writes com/android/tools/test_config.properties into target/test-classes for Robolectric.
// Test-scoped AARs (androidx.test:monitor, espresso-idling-resource from Robolectric) get their classes
// into target/test-classes; their resources, if any, are not linked.
import java.util.zip.ZipEntry
import java.util.zip.ZipFile
import java.util.zip.ZipInputStream

def prop = { String k, String d -> project.properties.getProperty(k) ?: d }
File base = project.basedir
File target = new File(project.build.directory)
File work = new File(target, 'android')
File explodedRoot = new File(work, 'aar')
File genDir = new File(prop('android.genDir', new File(target, 'generated-sources/android').path))
File classesDir = new File(project.build.outputDirectory)
File testClassesDir = new File(project.build.testOutputDirectory)
File manifest = new File(base, prop('android.manifest', 'src/main/AndroidManifest.xml'))
File resDir = new File(base, prop('android.resDir', 'src/main/res'))
File assetsDir = new File(base, prop('android.assetsDir', 'src/main/assets'))
String aapt = prop('android.aapt', 'aapt')
File frameworkRes = new File(prop('android.frameworkRes', '/usr/share/android-framework-res/framework-res.apk'))
File apk = new File(work, 'resources.ap_')
long t0 = System.currentTimeMillis()

if (!manifest.isFile()) fail("${manifest} missing: aapt needs the app's AndroidManifest.xml (package=...)")
if (!frameworkRes.isFile()) fail("${frameworkRes} missing: apt-get install -y aapt android-framework-res")
[work, explodedRoot, genDir, classesDir, testClassesDir].each { it.mkdirs() }

// ---------------------------------------------------------------- AARs, in resolution (= pom) order
def aars = project.artifacts.findAll { it.type == 'aar' }.toList()
log.info("android-prep: ${aars.size()} AARs")

boolean refsSupportLib(File aar) {
    def z = new ZipFile(aar)
    try {
        for (ZipEntry e : z.entries()) {
            if (e.name == 'classes.jar') {
                def zin = new ZipInputStream(z.getInputStream(e))
                for (def ce = zin.nextEntry; ce != null; ce = zin.nextEntry) {
                    if (ce.name.endsWith('.class') &&
                            new String(zin.readAllBytes(), 'ISO-8859-1').contains('android/support/')) return true
                }
            } else if (e.name.endsWith('.xml') &&
                    new String(z.getInputStream(e).readAllBytes(), 'ISO-8859-1').contains('android.support.')) {
                return true
            }
        }
        return false
    } finally { z.close() }
}

void unzip(File zip, File dest, Closure<Boolean> accept = { true }) {
    def z = new ZipFile(zip)
    try {
        for (ZipEntry e : z.entries()) {
            if (e.directory || !accept(e.name)) continue
            File out = new File(dest, e.name)
            if (!out.canonicalPath.startsWith(dest.canonicalPath)) continue
            out.parentFile.mkdirs()
            out.withOutputStream { os -> os << z.getInputStream(e) }
        }
    } finally { z.close() }
}

def fail(String msg) { throw new org.apache.maven.plugin.MojoExecutionException(msg) }

// pre-androidx AARs: rewrite android.support.* -> androidx.* (classes and XML) with Jetifier
def entries = aars.collect { a ->
    def name = "${a.groupId}-${a.artifactId}-${a.baseVersion}"
    [art: a, name: name, dir: new File(explodedRoot, name), file: a.file]
}
def stale = entries.findAll { e ->
    def stamp = new File(e.dir, '.stamp')
    !(stamp.isFile() && stamp.text == "${e.file.length()}:${e.file.lastModified()}")
}
// androidx/material/gms AARs legitimately contain android.support.* names (AIDL interfaces, strings): never jetify them
def toJetify = stale.findAll { !(it.art.groupId =~ /^(androidx\.|com\.google\.android\.)/) && refsSupportLib(it.file) }
if (toJetify) {
    def jetDir = new File(work, 'jetified'); jetDir.mkdirs()
    def cfg = com.android.tools.build.jetifier.core.config.ConfigParser.INSTANCE.loadDefaultConfig()
    // Kotlin companion object: in Groovy 'Processor.Companion' would name the nested class, not the field
    def companion = com.android.tools.build.jetifier.processor.Processor.getField('Companion').get(null)
    def proc = companion.createProcessor3(cfg, false, false, true, false, false, null)
    def mappings = toJetify.collect { e ->
        e.jetified = new File(jetDir, e.name + '.aar')
        new com.android.tools.build.jetifier.processor.FileMapping(e.file, e.jetified)
    } as Set
    proc.transform2(mappings, true, true)
    toJetify.each { log.info("android-prep: jetified ${it.name}") }
}
stale.each { e ->
    e.dir.deleteDir(); e.dir.mkdirs()
    unzip(e.jetified ?: e.file, e.dir)
    // classes of the AAR (and its bundled jars) go where javac and surefire already look
    File dest = e.art.scope == 'test' ? testClassesDir : classesDir
    def jars = [new File(e.dir, 'classes.jar')] + (new File(e.dir, 'libs').listFiles()?.findAll { it.name.endsWith('.jar') } ?: [])
    jars.findAll { it.isFile() }.each { j ->
        unzip(j, dest) { String n -> !(n == 'META-INF/MANIFEST.MF' || n.endsWith('module-info.class') || n.startsWith('META-INF/versions/')) }
    }
    // aapt (v1) does not know some aapt2 shorthands found in AARs built by newer AGP versions
    File eres = new File(e.dir, 'res')
    if (eres.isDirectory()) eres.eachFileRecurse { f ->
        if (f.name.endsWith('.xml') && f.parentFile.name.startsWith('values')) {
            String s = f.getText('UTF-8')
            String t = s.replaceAll(/<id\s+name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')   // <id name=x/>
                        // a declare-styleable may not re-declare the format of a framework attribute
                        .replaceAll(/<attr\s+format="[^"]*"\s+name="(android:[^"]+)"/, '<attr name="$1"')
                        .replaceAll(/<attr\s+name="(android:[^"]+)"\s+format="[^"]*"/, '<attr name="$1"')
            if (t != s) f.setText(t, 'UTF-8')
        }
    }
    new File(e.dir, '.stamp').text = "${e.file.length()}:${e.file.lastModified()}"
}
log.info("android-prep: exploded ${stale.size()} AAR(s), ${toJetify.size()} jetified (${System.currentTimeMillis() - t0} ms)")

// ---------------------------------------------------------------- aapt
String appPackage = (manifest.text =~ /package\s*=\s*"([^"]+)"/)[0][1]
def mainEntries = entries.findAll { it.art.scope != 'test' }
def resDirs = ([resDir] + mainEntries.collect { new File(it.dir, 'res') }).findAll { it.isDirectory() && it.list().length > 0 }
def assetDirs = ([assetsDir] + mainEntries.collect { new File(it.dir, 'assets') }).findAll { it.isDirectory() && it.list().length > 0 }
// aapt (v1) cannot resolve a forward @id/x reference to an id declared later by @+id/x (aapt2 can):
// declare every @+id up front in a generated values file
def ids = new TreeSet<String>()
resDirs.each { d -> d.eachFileRecurse { f ->
    if (f.name.endsWith('.xml') && !f.parentFile.name.startsWith('values'))
        (f.getText('UTF-8') =~ /@\+id\/([A-Za-z0-9_.]+)/).each { ids << it[1] }
} }
File idsRes = new File(work, 'ids-res/values'); idsRes.mkdirs()
new File(idsRes, 'ids.xml').setText('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n' +
        ids.collect { "    <item type=\"id\" name=\"${it}\"/>" }.join('\n') + '\n</resources>\n', 'UTF-8')
resDirs << idsRes.parentFile
def libPackages = new LinkedHashSet<String>()
mainEntries.each { e ->
    File m = new File(e.dir, 'AndroidManifest.xml'), rtxt = new File(e.dir, 'R.txt'), res = new File(e.dir, 'res')
    boolean hasRes = (res.isDirectory() && res.list().length > 0) || (rtxt.isFile() && rtxt.length() > 0)
    if (hasRes && m.isFile()) {
        def mm = (m.text =~ /package\s*=\s*"([^"]+)"/)
        if (mm.find() && mm.group(1) != appPackage) libPackages << mm.group(1)
    }
}
def cmd = [aapt, 'package', '-f', '--auto-add-overlay', '--no-crunch',
           '-M', manifest.path, '-I', frameworkRes.path, '-F', apk.path,
           '-m', '-J', genDir.path, '--output-text-symbols', work.path]
resDirs.each { cmd += ['-S', it.path] }
assetDirs.each { cmd += ['-A', it.path] }
// Library R classes: aapt's --extra-packages would write a full copy of the app's R (2+ MB) per library
// (50 copies = 100+ MB of source, ~45 s of javac). Instead each library R$type *extends* the app's R$type:
// the AARs' bytecode does getstatic androidx/appcompat/R$attr.x and the JVM resolves inherited static fields.
new File(work, 'aapt-command.txt').text = cmd.collect { it.contains(' ') ? "'$it'" : it }.join(' \\\n  ') + '\n'
long t1 = System.currentTimeMillis()
def p = new ProcessBuilder(cmd as List<String>).redirectErrorStream(true).start()
def out = p.inputStream.text
int rc = p.waitFor()
if (rc != 0) { log.error(out); fail("aapt failed (exit ${rc}); command in ${work}/aapt-command.txt") }
if (out.trim()) log.debug(out)
log.info("android-prep: aapt: ${resDirs.size()} res dirs, ${libPackages.size()} extra R packages (${System.currentTimeMillis() - t1} ms)")
File appR = new File(genDir, appPackage.replace('.', '/') + '/R.java')
String rSrc = appR.getText('UTF-8').replaceAll(/public static final class (\w+) \{/, 'public static class $1 {')
appR.setText(rSrc, 'UTF-8')
def rTypes = (rSrc =~ /public static class (\w+) \{/).collect { it[1] }
libPackages.each { pkg ->
    File f = new File(genDir, pkg.replace('.', '/') + '/R.java'); f.parentFile.mkdirs()
    f.setText("package ${pkg};\n\n/** Generated by android-prep.groovy: same ids as ${appPackage}.R */\npublic final class R {\n" +
            "    private R() {}\n" +
            rTypes.collect { "    public static final class ${it} extends ${appPackage}.R.${it} { private ${it}() {} }" }.join('\n') +
            '\n}\n', 'UTF-8')
}
project.addCompileSourceRoot(genDir.path)

// ---------------------------------------------------------------- Robolectric's build-system config
// Robolectric 4.18.1 (DefaultManifestFactory) reads exactly these three keys; assets come from the .ap_
File cfg = new File(testClassesDir, 'com/android/tools/test_config.properties')
cfg.parentFile.mkdirs()
def props = new Properties()
props.setProperty('android_merged_manifest', manifest.absolutePath)
props.setProperty('android_resource_apk', apk.absolutePath)
props.setProperty('android_custom_package', appPackage)
cfg.withWriter { props.store(it, 'written by android-prep.groovy') }
