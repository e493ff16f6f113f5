/*
 * Parses command-line tokens against an OptionSet in two passes and returns a ParsedCommandLine of
 * matched options and leftover arguments. The first pass flattens the tokens: it splits name=value
 * and short-option-with-value forms into separate tokens, and it copies everything after "--" or
 * an unknown dash token unchanged. The second pass walks the flattened list, clones each matched
 * option, collects its values and records it. From the first plain argument on, every token goes
 * to argList. The fields hold the current parse and are rebuilt on each call, so one instance
 * cannot serve two parses at once.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.ListIterator;

import org.apache.commons.cli.CommandLineParser;
import org.apache.commons.cli.MissingArgumentException;
import org.apache.commons.cli.MissingOptionException;
import org.apache.commons.cli.UnrecognizedOptionException;

public final class CliParser implements CommandLineParser {
    public ParsedCommandLine parsedLine;
    public OptionSet options;
    /**
     * Names of required options not yet matched. An entry is removed when its option is matched,
     * and any left at the end cause MissingOptionException.
     */
    public ArrayList requiredOptions;

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }

    @Override // org.apache.commons.cli.CommandLineParser
    public final ParsedCommandLine parse(OptionSet optionSet, String[] strArr) {
        try {
            String str;
            CliOption found;
            String str2;
            optionSet.getClass();
            // Clears the values held by each option in shortOpts, so values from an earlier parse
            // do not carry into this one.
            Iterator it = new ArrayList(optionSet.shortOpts.values()).iterator();
            while (it.hasNext()) {
                ((CliOption) it.next()).values.clear();
            }
            this.options = optionSet;
            this.requiredOptions = new ArrayList(optionSet.requiredOpts);
            this.parsedLine = new ParsedCommandLine();
            this.parsedLine.argList = new LinkedList();
            this.parsedLine.optionList = new ArrayList();
            // A null array counts as no arguments, which gives an empty result unless some options
            // are required.
            if (strArr == null) {
                strArr = new String[0];
            }
            ArrayList arrayList = new ArrayList();
            boolean z = false;
            for (int i = 0; i < strArr.length; i++) {
                String str3 = strArr[i];
                // After "--", z stays set and the inner loop below copies every remaining token
                // unchanged.
                if ("--".equals(str3)) {
                    arrayList.add("--");
                    z = true;
                } else if ("-".equals(str3)) {
                    arrayList.add("-");
                } else if (str3.startsWith("-")) {
                    String stripHyphens = CliUtil.stripHyphens(str3);
                    if (!optionSet.hasOption(stripHyphens)) {
                        // Splits at '=' when the part before it names an option, so "--out=a.txt"
                        // becomes "--out" and "a.txt".
                        if (stripHyphens.indexOf(61) != -1 && optionSet.hasOption(stripHyphens.substring(0, stripHyphens.indexOf(61)))) {
                            arrayList.add(str3.substring(0, str3.indexOf(61)));
                            arrayList.add(str3.substring(str3.indexOf(61) + 1));
                        } else if (optionSet.hasOption(str3.substring(0, 2))) {
                            arrayList.add(str3.substring(0, 2));
                            arrayList.add(str3.substring(2));
                        } else {
                            arrayList.add(str3);
                            z = true;
                        }
                    } else {
                        arrayList.add(str3);
                    }
                } else {
                    arrayList.add(str3);
                }
                if (z) {
                    while (true) {
                        i++;
                        if (i >= strArr.length) {
                            break;
                        }
                        arrayList.add(strArr[i]);
                    }
                }
            }
            // A ListIterator is used so that value collection can step back with previous() when a
            // token belongs to the outer loop.
            ListIterator listIterator2 = Arrays.asList((String[]) arrayList.toArray(new String[arrayList.size()])).listIterator();
            boolean z2 = false;
            while (listIterator2.hasNext()) {
                String str4 = (String) listIterator2.next();
                // "--" and "-" are not kept themselves. They switch to argument mode, in which
                // every later token except "--" goes to argList.
                if ("--".equals(str4)) {
                    z2 = true;
                } else if ("-".equals(str4)) {
                    z2 = true;
                } else if (str4.startsWith("-")) {
                    if (this.options.hasOption(str4)) {
                        if (this.options.hasOption(str4)) {
                            OptionSet optionSet2 = this.options;
                            optionSet2.getClass();
                            String stripHyphens2 = CliUtil.stripHyphens(str4);
                            if (optionSet2.shortOpts.containsKey(stripHyphens2)) {
                                found = (CliOption) optionSet2.shortOpts.get(stripHyphens2);
                            } else {
                                found = (CliOption) optionSet2.longOpts.get(stripHyphens2);
                            }
                            // Lookup tries shortOpts and then longOpts. The option is cloned, so
                            // the values collected here live on the copy.
                            CliOption option = (CliOption) found.clone();
                            int i2 = option.numberOfArgs;
                            String str5 = option.longOpt;
                            String str6 = option.opt;
                            // The option is identified by its short name, or by its long name when
                            // it has no short one.
                            if (str6 == null) {
                                str2 = str5;
                            } else {
                                str2 = str6;
                            }
                            // A name present in optionGroups makes parse call ParserChecks.fail()
                            // and return null instead of a result.
                            if (this.options.optionGroups.get(str2) != null) {
                                ParserChecks.fail();
                                return null;
                            }
                            // Only options whose numberOfArgs is positive or -2 collect values.
                            // Other options are recorded without values.
                            if (i2 > 0 || i2 == -2) {
                                while (listIterator2.hasNext()) {
                                    String str7 = (String) listIterator2.next();
                                    // A dash token that names a known option ends the values and
                                    // is pushed back for the outer loop.
                                    if (this.options.hasOption(str7) && str7.startsWith("-")) {
                                        listIterator2.previous();
                                        break;
                                    }
                                    try {
                                        // One leading and one trailing double quote are stripped,
                                        // so a quoted a b yields a b.
                                        if (str7.startsWith("\"")) {
                                            str7 = str7.substring(1, str7.length());
                                        }
                                        if (str7.endsWith("\"")) {
                                            str7 = str7.substring(0, str7.length() - 1);
                                        }
                                        if (i2 != -1) {
                                            // With a positive limit n, adding the (n+1)th value
                                            // throws, and the catch pushes that token back and
                                            // ends collection. For n = 2 and the tokens -d a b c,
                                            // the option gets a and b, and c becomes the first
                                            // plain argument.
                                            if (i2 > 0 && option.values.size() > i2 - 1) {
                                                throw new RuntimeException("Cannot add value, list full.");
                                            }
                                            option.values.add(str7);
                                        } else {
                                            throw new RuntimeException("NO_ARGS_ALLOWED");
                                        }
                                    } catch (RuntimeException unused) {
                                        listIterator2.previous();
                                        break;
                                    }
                                }
                                String[] optionValues;
                                if (!option.values.isEmpty()) {
                                    ArrayList arrayList2 = option.values;
                                    optionValues = (String[]) arrayList2.toArray(new String[arrayList2.size()]);
                                } else {
                                    optionValues = null;
                                }
                                // An option that takes values but received none raises
                                // MissingArgumentException, naming its short or long name.
                                if (optionValues == null) {
                                    StringBuffer stringBuffer = new StringBuffer();
                                    if (str6 == null) {
                                        str6 = str5;
                                    }
                                    stringBuffer.append(str6);
                                    throw new MissingArgumentException("Missing argument for option: " + stringBuffer.toString());
                                }
                            }
                            this.requiredOptions.remove(str2);
                            this.parsedLine.optionList.add(option);
                        } else {
                            throw new UnrecognizedOptionException("Unrecognized option: ".concat(str4));
                        }
                    } else {
                        // A dash token that is not a known option is kept as a plain argument.
                        // Like the first non-option token, it switches to argument mode.
                        this.parsedLine.argList.add(str4);
                        z2 = true;
                    }
                } else {
                    this.parsedLine.argList.add(str4);
                    z2 = true;
                }
                if (z2) {
                    while (listIterator2.hasNext()) {
                        String str8 = (String) listIterator2.next();
                        if (!"--".equals(str8)) {
                            this.parsedLine.argList.add(str8);
                        }
                    }
                }
            }
            // The message lists the remaining required names separated by commas and adds "s" when
            // more than one is left, for example "Missing required options: a, b".
            if (!this.requiredOptions.isEmpty()) {
                ArrayList arrayList3 = this.requiredOptions;
                StringBuffer stringBuffer2 = new StringBuffer("Missing required option");
                if (arrayList3.size() == 1) {
                    str = "";
                } else {
                    str = "s";
                }
                stringBuffer2.append(str);
                stringBuffer2.append(": ");
                Iterator it2 = arrayList3.iterator();
                while (it2.hasNext()) {
                    stringBuffer2.append(it2.next());
                    if (it2.hasNext()) {
                        stringBuffer2.append(", ");
                    }
                }
                throw new MissingOptionException(stringBuffer2.toString());
            }
            return this.parsedLine;
        } catch (Throwable th) {
            // Any exception, including the checked ones thrown above, is rethrown unchanged even
            // though parse declares none.
            throw sneakyThrow(th);
        }
    }
}
