/*
 * Handles a tap in the relation list of wizard step three by copying the tapped relation's ID and
 * name into the fragment's greeting model. The source list depends on
 * FragmentWizardThree.cachedRelations, a static list shared across instances: when it has entries,
 * the tap position indexes into it, otherwise into the list given at construction.
 */
package app.gift.wizard;

import android.view.View;
import android.widget.AdapterView;

import com.wellevo.tvamapp.R;
import com.wellevo.tvamapp.gift.data.models.InitialGreetingModel;
import com.wellevo.tvamapp.gift.data.models.Relation;
import com.wellevo.tvamapp.gift.ui.fragment.FragmentWizardThree;

import app.gift.adapter.RelationAdapter;

import java.util.ArrayList;
import java.util.Objects;

public final class RelationItemClickListener implements AdapterView.OnItemClickListener {
    public final RelationAdapter adapter;
    public final FragmentWizardThree fragment;
    /**
     * Raw list of Relation entries; read only while cachedRelations is empty, with each element
     * cast to Relation.
     */
    public final ArrayList relations;

    public RelationItemClickListener(RelationAdapter relationAdapter, FragmentWizardThree fragmentWizardThree, ArrayList arrayList) {
        this.adapter = relationAdapter;
        this.fragment = fragmentWizardThree;
        this.relations = arrayList;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView adapterView, View view, int i, long id) {
        RelationAdapter adapter = this.adapter;
        FragmentWizardThree fragment = this.fragment;
        ArrayList list = this.relations;
        FragmentWizardThree.Companion companion = FragmentWizardThree.Companion;
        // The adapter item serves only for the placeholder check; the stored values come from one
        // of the two lists.
        Relation relation = adapter.getItem(i);
        // Picking the "no relation found" placeholder clears the cached list and the search text
        if (!Objects.equals(relation != null ? relation.getRelationName() : null,
                fragment.getResources().getString(R.string.no_relation_found))) {
            try {
                // A null item at this position throws NullPointerException here, which the catch
                // below absorbs, leaving the model unchanged.
                adapterView.getItemAtPosition(i).toString();
                // Example: with three cached relations and i = 1, cached entry 1 is stored; with
                // none cached, entry 1 of the given list is used instead.
                if (FragmentWizardThree.cachedRelations.size() == 0) {
                    // Positions at or past the end of the chosen list are ignored, so the model
                    // keeps its earlier relation.
                    if (i < list.size()) {
                        InitialGreetingModel relationIdModel = fragment.greetingModel;
                        if (relationIdModel != null) {
                            relationIdModel.setRelationId(((Relation) list.get(i)).getRelationID());
                        }
                        InitialGreetingModel relationNameModel = fragment.greetingModel;
                        if (relationNameModel != null) {
                            relationNameModel.setRelationName(((Relation) list.get(i)).getRelationName());
                        }
                    }
                } else if (i < FragmentWizardThree.cachedRelations.size()) {
                    InitialGreetingModel relationIdModel = fragment.greetingModel;
                    if (relationIdModel != null) {
                        relationIdModel.setRelationId(FragmentWizardThree.cachedRelations.get(i).getRelationID());
                    }
                    InitialGreetingModel relationNameModel = fragment.greetingModel;
                    if (relationNameModel != null) {
                        relationNameModel.setRelationName(FragmentWizardThree.cachedRelations.get(i).getRelationName());
                    }
                }
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        } else {
            FragmentWizardThree.cachedRelations.clear();
            fragment.binding.searchInput.setText(null);
        }
    }
}
