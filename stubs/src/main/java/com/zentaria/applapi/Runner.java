// Stand-in host part: the host's start. Loads the plug-in's creator and quantity provider by class name, as the host does, and lists the interfaces, prints the material library, or builds one interface.
package com.zentaria.applapi;

import com.zentaria.model.analysis.AnalysisID;
import com.zentaria.model.applapi.ApplModeID;
import com.zentaria.model.applapi.IApplMode;
import com.zentaria.model.applapi.IApplModeCreator;
import com.zentaria.model.internal.MaterialModel;
import com.zentaria.model.internal.MaterialModelList;
import com.zentaria.model.internal.physics.IPhysicalQuantityProvider;
import com.zentaria.model.internal.physics.PhysicalQuantity;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class Runner {
    /** The plug-in's entry classes, as its descriptor names them to the host. */
    static final String CREATOR = "com.zentaria.bfc.util.BfcApplModeCreator";
    static final String PROVIDER = "com.zentaria.bfc.util.BFCPhysicalQuantityProvider";

    /** A command the host refuses: the message names what is valid. */
    static final class Refused extends RuntimeException {
        Refused(String message) { super(message); }
    }

    public static void main(String[] args) {
        try {
            run(args, System.out);
        } catch (Refused r) {
            System.err.println(r.getMessage());
            System.exit(2);
        }
    }

    static void run(String[] args, PrintStream out) throws Refused {
        if (args.length == 0) {
            for (ApplModeID id : creator().registerApplModeIDs(IApplModeCreator.TYPE.ALL)) out.println(id.getID() + "  " + id.getDescr());
        } else if (args[0].equals("materials")) {
            materials(out);
        } else {
            out.print(build(args));
        }
    }

    static void materials(PrintStream out) {
        IPhysicalQuantityProvider provider = (IPhysicalQuantityProvider) load(PROVIDER);
        out.println("physical quantities:");
        for (PhysicalQuantity q : provider.create(IPhysicalQuantityProvider.TYPE.ALL)) {
            out.println("  " + q.getID() + "  " + q.getVarName() + "  " + q.getSpec().getDescr() + "  " + q.getSpec().getSymbol());
        }
        MaterialModelList list = new MaterialModelList();
        provider.addMaterialModels(list, IPhysicalQuantityProvider.TYPE.ALL);
        out.println("material models:");
        for (MaterialModel m : list.getModels()) {
            out.println("  " + m.getName() + " (" + m.getIdentifier() + ", " + m.getDescr() + ")  category " + m.getCategory());
            out.println("    outputs: " + String.join(", ", m.getOutputs()));
            out.println("    inputs: " + String.join(", ", m.getInputs()));
        }
    }

    /** ID [sdim] [study] [TAG.SETTING=VALUE ...]: creates the interface through the creator and builds it with those settings. */
    static Dispatcher.Report build(String[] command) throws Refused {
        List<String> positional = new ArrayList<>();
        List<String> settings = new ArrayList<>();
        for (String a : command) (a.contains("=") ? settings : positional).add(a);
        String[] args = positional.toArray(new String[0]);
        IApplModeCreator creator = creator();
        ApplModeID[] ids = creator.registerApplModeIDs(IApplModeCreator.TYPE.ALL);
        ApplModeID id = null;
        List<String> names = new ArrayList<>();
        for (ApplModeID i : ids) {
            names.add(i.getID());
            if (i.getID().equals(args[0])) id = i;
        }
        if (id == null) throw new Refused("Unknown interface " + args[0] + "; valid: " + String.join(", ", names));
        int sdim;
        try {
            sdim = args.length > 1 ? Integer.parseInt(args[1]) : 2;
        } catch (NumberFormatException e) {
            sdim = 0;
        }
        if (sdim < 1 || sdim > 3) throw new Refused("Space dimension " + args[1] + " is out of range; valid: 1, 2, 3");
        IApplMode mode = creator.create(id);
        ModelContext ctx = (ModelContext) mode;
        String studyName = args.length > 2 ? args[2] : "Stationary";
        AnalysisID study = null;
        for (AnalysisID a : ctx.getValidAnalysisTypes()) if (a.toString().equals(studyName)) study = a;
        if (study == null) throw new Refused("Study " + studyName + " is not offered by " + id.getID() + "; valid: " + Arrays.toString(ctx.getValidAnalysisTypes()));
        return Dispatcher.build(ctx, id, sdim, study, settings);
    }

    static IApplModeCreator creator() { return (IApplModeCreator) load(CREATOR); }

    private static Object load(String name) {
        try {
            return Class.forName(name).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("The plug-in class " + name + " is not in this build", e);
        }
    }
}
