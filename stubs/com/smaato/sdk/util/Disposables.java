// Stand-in for Smaato SDK type com.smaato.sdk.util.Disposables (ad service, not rebuilt): only the members the app calls.
// A collection of disposables: dispose disposes each and empties it; one added after that is disposed at once.
package com.smaato.sdk.util;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class Disposables extends AbstractCollection<Disposable> implements Disposable {

    private final List<Disposable> items = new ArrayList<>();
    private boolean disposed;

    @Override
    public synchronized boolean add(Disposable disposable) {
        if (disposed) {
            disposable.dispose();
            return false;
        }
        return items.add(disposable);
    }

    @Override
    public synchronized Iterator<Disposable> iterator() {
        return new ArrayList<>(items).iterator();
    }

    @Override
    public synchronized int size() {
        return items.size();
    }

    @Override
    public void dispose() {
        List<Disposable> taken;
        synchronized (this) {
            disposed = true;
            taken = new ArrayList<>(items);
            items.clear();
        }
        for (Disposable disposable : taken) {
            disposable.dispose();
        }
    }
}
