package br.com.lorvavex.sc.views.global.shooters;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import br.com.lorvavex.sc.R;
import br.com.lorvavex.sc.views.global.shooter.ShooterActivity;
import br.com.lorvavex.sc.views.model.ShooterFilter;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists shooters. Group 3 users can long-press to select shooters for batch printing. The
 * selection is static, so it survives new adapter instances.
 */
public class ShootersAdapter extends RecyclerView.Adapter<ShootersAdapter.ViewHolder> {

    /**
     * Atletas selecionados
     */
    public static ArrayList<ShooterFilter> shooterFiltersSelected = new ArrayList<>();

    /**
     * Lista de atletas a serem apresentados
     */
    private final List<ShooterFilter> shooterFilters;

    /**
     * Listener que captura os cliques nos atletas
     */
    final OnItemClickListener listener;

    /**
     * View principal do ShootersActivity
     */
    private final ShootersActivity view;

    /**
     * Informa se o software está sendo executado no modo servidor
     */
    public Boolean server;

    /**
     * Grupo do usuário que está logado no app. Se for 3, o usuário pode selecionar atletas
     */
    private Integer groupId;

    /**
     * A new adapter restores the floating-button state from the static selection, but only for
     * group 3. For other groups the buttons are left as they are.
     */
    public ShootersAdapter(List<ShooterFilter> shooterFilters, OnItemClickListener listener,
                           ShootersActivity view, Boolean server, Integer groupId) {
        this.shooterFilters = shooterFilters;
        this.listener = listener;
        this.view = view;
        this.server = server;
        this.groupId = groupId;

        // usuário do grupo 3
        if (groupId == 3) {

            // visibilidade do botão de impressão
            if (updateShootersSelectedAndReturnCanPrinter()) {
                // Shown only when at least one selected shooter is printable.
                view.setVisibilityFabPrinterResultsShooters(View.VISIBLE);
            }
            else {
                view.setVisibilityFabPrinterResultsShooters(View.GONE);
            }

            // visibilidade do botão para limpar atletas selecionados
            if (shooterFiltersSelected.size() > 0) {
                view.setVisibilityFabClearShootersSelected(View.VISIBLE);
            } else {
                view.setVisibilityFabClearShootersSelected(View.GONE);
            }

        }

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_shooter, parent, false);
        // The server flag is applied once per holder, when it is created, not on each bind.
        return new ViewHolder(view, this.server);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // preenche os dados do atleta
        holder.bind(shooterFilters.get(position), listener, view, groupId);

        // abre a tela de alteração do atleta
        holder.imgBtUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The update screen gets the action "update" and the shooter serialized as JSON
                // under "shooter".
                Intent intent = new Intent(v.getContext(), ShooterActivity.class);

                // recebe ação que a tela destino irá realizar
                intent.putExtra("action", "update");
                intent.putExtra("modalityId", shooterFilters.get(position).getModalityId());

                // captura o atleta selecionado para alteração
                String json = new Gson().toJson(shooterFilters.get(position));
                intent.putExtra("shooter", json);

                // faz a chamada
                v.getContext().startActivity(intent);

            }
        });

        // imprime o resultado do atleta
        holder.imgBtPrinter.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // pega o atleta que será impresso o resultado
                ShooterFilter shooterFilter = shooterFilters.get(position);

                // servidor e atleta dos grupos 2 e 7
                if (server && (shooterFilter.getGroupId() == 2 || shooterFilter.getGroupId() == 7)) {

                    // verifica atletas na prova na mesma classificação
                    view.showAlertSeveralVerify(shooterFilter);

                } else { // outros casos
                    // pergunta se deseja imprimir o verify do atleta
                    view.showAlertPrinterResult(
                            "Deseja imprimir o verify do" +
                                    " atleta " +
                                    view.formatName(shooterFilter.getName()) + "?", shooterFilter);

                }

            }

        });

        // copia o resultado do atleta
        holder.imgBtCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // guarda a posição do atleta cujo resultado foi copiado
                ShootersPresenter.Companion.setPosShooterCopy(position);
                ShootersPresenter.Companion.setShooterCopy(shooterFilters.get(position));
                view.toastSuccess("Resultado copiado.");

                // botão para limpar atletas selecionados
                view.setVisibilityFabClearShootersSelected(View.VISIBLE);
            }
        });

    }

    @Override
    public int getItemCount() {
        return shooterFilters.size();
    }

    /**
     * A null printer flag counts as not printable. Returns true if any selected shooter is
     * printable.
     */
    private Boolean updateShootersSelectedAndReturnCanPrinter() {
        boolean canPrinter = false;
        for (ShooterFilter shooterFilter : shooterFiltersSelected) {
            if (shooterFilter.getPrinter() != null && shooterFilter.getPrinter()) {
                canPrinter = true;
            }
        }
        return canPrinter;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Imagem de sincronização
         */
        private ImageView imgViewSynced;

        /**
         * Nome do atleta
         */
        private TextView txtName;

        /**
         * Modalidade do atleta
         */
        private TextView txtModalityName;

        /**
         * Divisão do atleta
         */
        private TextView txtDivisionName;

        /**
         * TextView com informações adicionais do atleta
         */
        private TextView txtAdditional;

        /**
         * Fundo do item, destacado quando o atleta está selecionado
         */
        private RelativeLayout relativeLayout;

        /** Imprimir resultado do atleta */
        private ImageButton imgBtPrinter;

        /** Copiar resultado do atleta */
        private ImageButton imgBtCopy;

        /** Atualizar atleta */
        private ImageButton imgBtUpdate;

        /**
         * Set by a long click so the click that follows it does not open the shooter.
         */
        boolean longClick = false;

        ViewHolder(View itemView, Boolean server) {
            super(itemView);
            imgViewSynced = itemView.findViewById(R.id.imgViewSynced);
            txtName = itemView.findViewById(R.id.txtMsg);
            txtModalityName = itemView.findViewById(br.com.lorvavex.app.R.id.txtModalityName);
            txtDivisionName = itemView.findViewById(R.id.txtDivisionName);
            txtAdditional = itemView.findViewById(R.id.txtAdditional);
            relativeLayout = itemView.findViewById(R.id.relativeLayout);
            imgBtPrinter = itemView.findViewById(R.id.imgBtPrinter);
            imgBtUpdate = itemView.findViewById(R.id.imgBtUpdate);
            imgBtCopy = itemView.findViewById(R.id.imgBtCopy);

            // no servidor, oculta a sincronização e mostra o botão de alteração
            if (server) {
                imgViewSynced.setVisibility(View.GONE);
                imgBtUpdate.setVisibility(View.VISIBLE);
            }

        }

        /**
         * Verifica se algum atleta selecionado pode ser impresso.
         *
         * @return - TRUE - existe atleta selecionado que pode ser impresso
         *         - FALSE  - nenhum atleta selecionado pode ser impresso
         */
        private Boolean existsShootersSelectedRelease() {
            // Same check as updateShootersSelectedAndReturnCanPrinter, but it reads getPrinter()
            // without a null guard.
            boolean existsShootersSelectedReleases = false;

            for (ShooterFilter shooterFilter : shooterFiltersSelected) {
                if (shooterFilter.getPrinter()) {
                    existsShootersSelectedReleases = true;
                }
            }

            return existsShootersSelectedReleases;

        }

        /**
         * Verifica se o atleta está selecionado.
         * @param shooterId - Id do atleta a realizar a busca
         * @return  - TRUE - atleta selecionado
         *          - FALSE  - atleta não está na lista de seleção
         */
        private Boolean shooterIsSelected(Integer shooterId) {

            boolean isSelected = false;
            for (ShooterFilter pillarFilter : shooterFiltersSelected) {
                if (pillarFilter.getId() == shooterId)  {
                    isSelected = true;
                }
            }
            return isSelected;

        }

        /**
         * Remove o atleta id da lista dos atletas selecionados
         *
         * @param shooterId -   Id do atleta que será removido
         */
        private void removeShooterIsSelected(Integer shooterId) {
            // Builds a new list and swaps the static reference. Removing while iterating would
            // throw ConcurrentModificationException. Holders read the static field on each use, so
            // they all see the new list.
            ArrayList<ShooterFilter> shooterFilterListUpdated = new ArrayList<>();
            for (ShooterFilter shooterFilter : shooterFiltersSelected) {

                if (shooterFilter.getId() != shooterId) {
                    shooterFilterListUpdated.add(shooterFilter);
                }
            }
            shooterFiltersSelected = shooterFilterListUpdated;

        }

        void bind(ShooterFilter item, OnItemClickListener listener,
                  ShootersActivity view, Integer groupId) {
            // A station of 0 means no station and prints as empty, so the text then starts with a
            // space. The name gets [DQ] when disqualified, then [NC] or, failing that, [R]. For
            // example, station 3, disqualified and re-enrolled gives "3 NAME[DQ][R]".
            String stationString = item.getStation() != 0 ? String.valueOf(item.getStation()) : "";
            txtName.setText(stationString + " " + item.getName() + (item.getDisqualified() ? "[DQ]" : "")
                    + (item.getNotAppear() ? "[NC]" : item.getReEnroll() ? "[R]" : ""));
            txtModalityName.setText(item.getModalityName());
            txtDivisionName.setText(item.getDivisionName());

            // informações adicionais
            String additional = item.getAdditional() != null ? " " + item.getAdditional().toUpperCase() : "";
            txtAdditional.setText(additional);

            // destaca o atleta quando estiver selecionado

            // não está selecionado
            if (!shooterIsSelected(item.getId())) {
                // The background is set on every bind because rows are recycled. Without this, a
                // recycled row could keep the previous shooter's yellow highlight.
                relativeLayout.setBackgroundResource(item.getColor());
            } else { // está selecionado
                relativeLayout.setBackgroundColor(Color.YELLOW);
            }

            // botão de impressão
            if (!item.getPrinter()) {
                imgBtPrinter.setVisibility(View.GONE);
            } else {
                imgBtPrinter.setVisibility(View.VISIBLE);
            }

            // botão de copiar o resultado
            imgBtCopy.setVisibility(!item.getPrinter() ? View.GONE : View.VISIBLE);

            // Sync dot: white when not printable, green when printable and synced, red when
            // printable and not synced.
            imgViewSynced.setImageResource(!item.getPrinter() ? R.drawable.arrendondar_branco :
                    (item.getSynced() ? R.drawable.arrendondar_verde : R.drawable.arrendondar_vermelho));

            // Listeners are replaced on every bind so they capture the current item, not the one
            // the recycled row showed before.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (!longClick) {
                        listener.onItemClick(item);
                    }
                    // restaura o long click
                    longClick = false;
                }
            });

            itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    longClick = true;

                    // usuário do grupo 3
                    if (groupId == 3) {

                        // atleta não desclassificado e presente
                        if (!item.getDisqualified() && !item.getNotAppear()) {
                            // fundo amarelo indica que o atleta já está selecionado e será removido da
                            // seleção
                            boolean cardBackgroundIsYellow =
                                    ((ColorDrawable) relativeLayout.getBackground()).getColor() == Color.YELLOW;

                            // restaura a cor do atleta selecionado
                            if (cardBackgroundIsYellow) {
                                relativeLayout.setBackgroundResource(item.getColor());
                                removeShooterIsSelected(item.getId());
                                // The clear button is hidden only once nothing is left selected.
                                if (ShootersAdapter.shooterFiltersSelected.isEmpty()) {
                                    view.setVisibilityFabClearShootersSelected(View.GONE);
                                }
                            } else {
                                // A new selection is added only while the list holds at most five
                                // entries. Otherwise the long click leaves the selection
                                // unchanged.
                                if (ShootersAdapter.shooterFiltersSelected.size() <= 5) {
                                    relativeLayout.setBackgroundColor(Color.YELLOW);
                                    ShootersAdapter.shooterFiltersSelected.add(item);
                                    view.setVisibilityFabClearShootersSelected(View.VISIBLE);
                                }
                            }
                        }

                        // botão para imprimir os resultados dos atletas selecionados
                        if (existsShootersSelectedRelease()) {
                            view.setVisibilityFabPrinterResultsShooters(View.VISIBLE);
                        } else {
                            view.setVisibilityFabPrinterResultsShooters(View.GONE);
                        }

                    }

                    // Returning false does not consume the long press, so the click listener still
                    // fires on release. The flag set above makes that click skip onItemClick and
                    // then resets.
                    return false;
                }
            });
        }
    }

    public interface OnItemClickListener {
        void onItemClick(ShooterFilter shooterFilter);
    }

}
